/*
 * Deletes the currently selected access point on the server and reports the outcome through a
 * callback. delete() stores the callback, takes the selected access point from the repository and
 * clears that selection. It then sends the delete request on an IO thread and receives the result
 * on the main thread. The anonymous SingleObserver keeps its subscription in the shared
 * CompositeDisposable until the call finishes, then turns the HTTP result or exception into an
 * ApiResponse. Only a successful response removes the access point from the repository.
 */
package com.telmetia.pureaccess.core.network.api.devices

import android.content.Context
import android.util.Log

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.ApiResponse

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException

import retrofit2.Response

import kotlin.coroutines.CoroutineContext

class DeleteAccessPointApi(val dataRepository: BaseDataRepository,
                           val webApi: WebApi,
                           val context: Context) : CoroutineScope {

    /**
     * Evaluated on each access, and it always yields the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Holds the callback of the latest delete() call. Each new call replaces it before its request
     * starts, so the observer invokes whichever callback was stored last.
     */
    private lateinit var mCallback: (ApiResponse) -> Unit

    /**
     * Collects request subscriptions while they are in flight; onSubscribe adds an entry and
     * onSuccess or onError removes it.
     */
    private val mDisposables = CompositeDisposable()
    private val mJob = Job()

    @ExperimentalSerializationApi
    fun delete(callback: (ApiResponse) -> Unit) {
        Log.d("=MFR=", "DeleteAccessPointApi::delete()")
        mCallback = callback    // Save, so we can get to it in onSuccess / onError
        val accessPoint = dataRepository.selectedAccessPoint
        val accessPointId: Int? = accessPoint?.id
        // The selection is cleared before the request is sent, so onSuccess later removes the
        // local accessPoint value captured here.
        dataRepository.selectedAccessPoint = null
        val serialNumber = accessPointId.toString()
        var tenantId = 0

        // Falls back to 0 when no tenant or tenant id is available
        dataRepository.selectedTenant?.id?.let { tenantId = it }

        webApi.deleteAccessPoint(serialNumber, tenantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<Unit>> {
                private var mDisposable: Disposable? = null

                // Transport and parsing failures arrive here instead of in onSuccess. A
                // SerializationException becomes a plain Error(null), and every other throwable is
                // handed to the generic error handler.
                override fun onError(throwable: Throwable) {
                    mDisposable?.let { mDisposables.delete(it) }
                    SentryLogcatAdapter.e("=MFR=", "  --> ****** onError(throwable): ${throwable}")

                    if (throwable is SerializationException) {
                        SentryLogcatAdapter.e("=MFR=", "    --> errMsg: ${throwable.message}")
                        mCallback(ApiResponse.Error(null))
                    } else {
                        // Anything else - invoke generic error handler
                        mCallback(ApiResponse.InvokeGenericErrorHandler(throwable))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                    mDisposables.add(d)
                }

                // Non-2xx statuses also land here. A 2xx status removes the access point and
                // reports Success, 401 reports Unauthorized, and any other code, such as 404 or
                // 500, reports Error(null).
                override fun onSuccess(resp: Response<Unit>) {
                    mDisposable?.let { mDisposables.delete(it) }
                    Log.i("=MFR=", "  --> onSuccess(resp) - Resp Code: ${resp.code()}")
                    if (resp.isSuccessful) {
                        Log.i("=MFR=", "    --> Access point deleted successfully.")
                        dataRepository.removeAccessPoint(accessPoint)
                        mCallback(ApiResponse.Success)
                    } else {
                        if (resp.code() == 401) {
                            mCallback(ApiResponse.Unauthorized)
                        } else {
                            SentryLogcatAdapter.e("=MFR=", "    --> Access point delete FAILED ???")
                            mCallback(ApiResponse.Error(null))
                        }
                    }
                }
            })
    }
}
