/*
 * Fetches and posts end-user licence agreement acceptance for the currently selected tenant
 * through WebApi. getEULAStatus is a suspend call whose successful body is cached in the data
 * repository before the raw Response is returned. postEULA subscribes to an RxJava Single on the
 * IO scheduler, observes on the main thread, and reports the outcome through a callback as an
 * ApiResponse. Each subscription's Disposable is held in the shared mDisposables while the request
 * is in flight.
 */
package com.telmetia.pureaccess.core.network.api

import android.content.Context
import android.util.Log
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.model.EULAResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import retrofit2.Response
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

class EULAApi(
    val dataRepository: BaseDataRepository,
    val webApi: WebApi,
    val context: Context) : CoroutineScope {

    /**
     * Coroutines launched from this scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        /**
         * Inside the companion, javaClass is the companion's own class, so the tag ends in
         * $Companion.
         */
        val TAG = javaClass.toString()
    }

    private val mDisposables = CompositeDisposable()

    /**
     * fetches the EULA status for the selected tenant; a successful response is stored in the data repository
     */
    suspend fun getEULAStatus(): Response<EULAResponse> {
        Log.d(TAG, "::getEULAStatus()...")
        val queryMap = HashMap<String, String>()
        // With no selected tenant, the safe call yields null and toString() sends the literal text
        // "null".
        queryMap["currentTenantId"] = dataRepository.getSelectedTenant()?.id.toString()
        val resp = webApi.getEulaStatus(queryMap)
        if (resp.isSuccessful) {
            // A successful response with an empty body throws IllegalStateException here, before
            // anything is cached.
            val result = checkNotNull(resp.body())
            Log.i(TAG, "--> EulaResponse: $result")
            dataRepository.eulaResponse = result
        }
        return withContext (Dispatchers.IO) {
            resp
        }
    }

    /**
     * asynchronous handler for operations not relying on return
     */
    fun postEULA(aCallback: (ApiResponse) -> Unit) {
        Log.d(TAG, "::postEula()...")
        val queryMap: MutableMap<String, String> = HashMap<String,String>()
        queryMap["currentTenantId"] = dataRepository.getSelectedTenant()?.id.toString()

        val postEulaResp = webApi.postEula(queryMap)
        postEulaResp.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleObserver<Response<Unit>> {
                private var mDisposable: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    // Tracking the Disposable in the composite lets all pending posts be disposed
                    // together.
                    mDisposables.add(d)
                    mDisposable = d
                }

                override fun onError(e: Throwable) {
                    // delete removes the finished Disposable from the composite without disposing
                    // it again.
                    mDisposable?.let { mDisposables.delete(it) }
                    SentryLogcatAdapter.e(TAG, "  --> ****** onError(throwable): $e")
                    // Serialization failures carry a readable message and become Error. Network
                    // and other exceptions go to the generic handler.
                    if (e is SerializationException) {
                        SentryLogcatAdapter.e(TAG, "    --> errMsg: ${e.message}")
                        aCallback(ApiResponse.Error(e.message))
                    } else {
                        aCallback(ApiResponse.InvokeGenericErrorHandler(e))
                    }
                }

                override fun onSuccess(resp: Response<Unit>) {
                    mDisposable?.let { mDisposables.delete(it) }
                    Log.i(TAG, "  --> onSuccess(resp) - Resp Code: ${resp.code()}")
                    if (resp.code() == 200 || resp.code() == 204) {
                        Log.i(TAG, "    --> GET EULAPost SUCCESS.")

                        // a 204 response carries no body
                        val respBody = resp.body()
                        // A 200 response with a null body matches neither branch, so the callback
                        // is not called.
                        if (respBody != null || resp.code() == 204) {
                            aCallback(ApiResponse.Success)
                        }
                    } else {
                        SentryLogcatAdapter.e(TAG, "    --> GET EULAPost FAILED")
                        // Any other status, for example 401 or 500, becomes Error with the raw
                        // error body text, which may be null.
                        aCallback(ApiResponse.Error(resp.errorBody()?.string()))
                    }
                }
            })
    }

}
