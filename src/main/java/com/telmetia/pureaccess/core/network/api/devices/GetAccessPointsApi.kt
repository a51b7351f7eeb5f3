/*
 * Fetches the access points of the selected tenant, stores them in the repository and reports the
 * outcome through a callback. getAccessPoints() sends one request with offset 0 and limit 500,
 * runs it on an IO thread and receives the result on the main thread. The anonymous SingleObserver
 * registers its subscription in the shared CompositeDisposable, removes it when the call finishes,
 * and turns the response or exception into an ApiResponse.
 */
package com.telmetia.pureaccess.core.network.api.devices

import android.content.Context
import android.util.Log

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.model.accesspoint.AccessPoint

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException

import retrofit2.Response

import kotlin.coroutines.CoroutineContext

class GetAccessPointsApi(val dataRepository: BaseDataRepository,
                         val webApi: WebApi,
                         val context: Context) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private val mDisposables = CompositeDisposable()

    @ExperimentalSerializationApi
    fun getAccessPoints(callback: (ApiResponse) -> Unit) {
        Log.d("=MFR=", "getAccessPoints")

        // Only one page is requested, with offset 0 and limit 500; this method fetches no further
        // pages.
        val queryParams = HashMap<String, String>()
        queryParams["currentTenantId"] = dataRepository.selectedTenant?.id.toString()
        queryParams["offset"] = "0"
        queryParams["limit"] = "500"

        webApi.getAccessPoints(queryParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleObserver<Response<List<AccessPoint>>> {
                private var mDisposable: Disposable? = null

                // A SerializationException becomes Error(null), and every other throwable goes to
                // the generic error handler.
                override fun onError(throwable: Throwable) {
                    mDisposable?.let { mDisposables.delete(it) }
                    SentryLogcatAdapter.e("=MFR=", "--> ****** onError(throwable): $throwable")

                    if (throwable is SerializationException) {
                        callback(ApiResponse.Error(null))
                    } else {
                        callback(ApiResponse.InvokeGenericErrorHandler(throwable))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                    mDisposables.add(d)
                }

                // Non-2xx responses also arrive here. A 401 maps to Unauthorized and any other
                // failing code maps to Error(null).
                override fun onSuccess(resp: Response<List<AccessPoint>>) {
                    mDisposable?.let { mDisposables.delete(it) }
                    if (resp.isSuccessful) {
                        val rawList = resp.body() as MutableList<AccessPoint>
                        // The count is logged before filtering, so it can be larger than the
                        // number stored.
                        Log.i("=MFR=", "    --> Got AccessPoints: ${rawList.size}")

                        // Drop access points that have no serial number
                        val list = rawList.filter{ lock -> lock.serialNumber != null }

                        // filter builds a new list, so if the server returns 3 entries and one has
                        // a null serial number, only the other 2 are passed to the repository.
                        dataRepository.setAccessPoints(list as MutableList<AccessPoint>, false)
                        callback(ApiResponse.Success)
                    } else {
                        if (resp.code() == 401) {
                            callback(ApiResponse.Unauthorized)
                        } else {
                            callback(ApiResponse.Error((null)))
                        }
                    }
                }
            })
    }
}
