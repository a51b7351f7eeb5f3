/*
 * Sends one request that asks the server to create no-tour mobile credentials for an access point,
 * scoped to the selected tenant, and reports the outcome as an ApiResponse. generate builds a
 * tenant map and a request body and hands them to webApi. It subscribes on the IO scheduler and
 * observes results on the Android main thread. The observer maps HTTP status codes and thrown
 * errors to ApiResponse values and passes them to the callback given with that call. Each
 * subscription stays in a shared CompositeDisposable only until it finishes.
 */
package com.telmetia.pureaccess.core.network.api.residential

import android.content.Context
import android.util.Log

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessNoTourCredentialsRequestBody

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException

import retrofit2.Response

import kotlin.coroutines.CoroutineContext

class GenerateNoTourMobileCredentialsApi(
    val dataRepository: BaseDataRepository,
    val webApi: WebApi,
    val context: Context

) : CoroutineScope {

    companion object {
        const val TAG = "GenerateNoTourMobileCredentialsApi"
    }

    /**
     * Coroutines launched from this scope run on the main thread; generate itself uses RxJava
     * schedulers, not this context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Holds the latest callback; each request reports its result to the callback passed with it.
     */
    private lateinit var mCallback: (ApiResponse) -> Unit
    /**
     * Tracks request subscriptions that are still pending; each one is removed when its Single
     * finishes.
     */
    private val mDisposables = CompositeDisposable()

    @ExperimentalSerializationApi
    fun generate(accessPointId: Int, callback: (ApiResponse) -> Unit) {

        Log.d(TAG, "::generate()")
        mCallback = callback

        Log.d(TAG, "::fetchNoTourCredentials(id: $accessPointId)")

        val selectedTenantId = HashMap<String, String>()
        // If no tenant is selected, the safe call yields null and toString stores the text "null"
        // under this key.
        selectedTenantId["currentTenantId"] = dataRepository.getSelectedTenant()?.id.toString()

        val body = MobileAccessNoTourCredentialsRequestBody(accessPointId)

        val single = webApi.generateMobileAccessNoTourCredentials(selectedTenantId, body)

        single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<Unit>> {
                private var mDisposable: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                    mDisposables.add(d)
                }

                override fun onSuccess(resp: Response<Unit>) {
                    // delete takes the finished subscription out of the composite without
                    // disposing it, so the composite holds only pending requests.
                    mDisposable?.let { mDisposables.delete(it) }
                    Log.i(TAG, "--> onSuccess(resp) - Resp Code: ${resp.code()}")
                    // With a Response<Unit> result, Retrofit delivers every HTTP status here
                    // rather than to onError. 200 and 204 both count as success, and 401 and 409
                    // get their own results. Any other code becomes an error with the code in its
                    // text, e.g. 500 gives Error("Unknown error 500").
                    when (resp.code()) {
                        200 -> {
                            callback(ApiResponse.Success)
                            Log.i(TAG, "--> ****** No Tour-credentials generated")
                        }

                        204 -> {
                            callback(ApiResponse.Success)
                            Log.i(TAG, "--> ****** Valid No-Tour credentials exists already. ")
                        }

                        401 -> {
                            callback(ApiResponse.Unauthorized)
                        }

                        409 -> {
                            callback(ApiResponse.Error("Conflict"))
                        }
                        else -> {
                            callback(ApiResponse.Error("Unknown error ${resp.code()}"))
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    mDisposable?.let { mDisposables.delete(it) }
                    Log.e(TAG, "--> ****** onError(throwable): $t")
                    // Only transport, timeout and parsing failures reach here. Timeouts and
                    // serialization errors pass on just their message, and every other throwable
                    // is handed on whole for generic handling.
                    when (t) {
                        is SerializationException -> {
                            Log.e(TAG, "    --> errMsg: ${t.message}")
                            callback(ApiResponse.Error(t.message))
                        }

                        is SocketTimeoutException -> {
                            Log.e(TAG, "    --> errMsg: ${t.message}")
                            callback(ApiResponse.Error(t.message))
                        }

                        else -> {
                            callback(ApiResponse.InvokeGenericErrorHandler(t))
                        }
                    }
                }
            })
    }
}
