/*
 * Fetches the Auth0 configuration and stores its usable parts in the data repository before
 * reporting the outcome through a callback. getAuth0Config runs the RxJava Single on the IO
 * scheduler and delivers its result on the Android main thread, so both the repository writes and
 * the callback happen there. Each in-flight subscription is held in a shared CompositeDisposable
 * from onSubscribe until onSuccess or onError takes it out. Only a 200 or 204 status counts as
 * success; the body is optional, and credentials or audience are replaced only when their values
 * are non-empty.
 */
package com.telmetia.pureaccess.core.network.api.auth

import android.content.Context
import android.util.Log
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.auth0.android.Auth0
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerializationException
import retrofit2.Response

class Auth0ConfigApi(
    val dataRepository: BaseDataRepository,
    val webApi: WebApi,
    val context: Context
) : CoroutineScope {
    /**
     * The coroutine scope is bound to the main dispatcher, but getAuth0Config itself uses RxJava
     * and launches no coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * Shared by all calls on this instance; each finished request deletes its own entry, which
     * drops it without disposing, so the container does not grow across repeated calls.
     */
    private val mDisposables: CompositeDisposable = CompositeDisposable()

    fun getAuth0Config(
        aCallback: ((resp: ApiResponse) -> Unit)
    ) {
        Log.d("=MFR=", "Auth0ConfigApi::getAuth0Config()...")

        // execute the call and handle the response on the main thread
        webApi.getAuth0Config().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<Auth0Config>> {

                // Remembered per request so that the matching entry can be taken out of
                // mDisposables when this particular call ends.
                private var mSubscription: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    // The subscription is kept in mDisposables until the call finishes.
                    mSubscription = d
                    mDisposables.add(d)
                }

                override fun onSuccess(resp: Response<Auth0Config>) {
                    mSubscription?.let { mDisposables.delete(it) }
                    Log.i("=MFR=", "  --> onSuccess(resp) - Resp Code: " + resp.code())

                    // process response based on HTTP status code
                    if (resp.code() == 200 || resp.code() == 204) {
                        Log.i("=MFR=", "    --> GET Auth0 config SUCCESS.")

                        // is there a body?
                        resp.body()?.also { config ->

                            if (config.androidClientId?.isNotEmpty() == true &&
                                config.domain?.isNotEmpty() == true
                            ) {
                                // set / replace Auth0 creds from api called
                                dataRepository.setAuth0Creds(
                                    Auth0(
                                        clientId = config.androidClientId,
                                        domain = config.domain
                                    )
                                )
                            }

                            config.audience?.also {
                                // The audience is stored only when it is non-empty, so a missing
                                // or empty value leaves the previously stored audience in place.
                                if (it.isNotEmpty()) {
                                    dataRepository.auth0Audience = it
                                }
                            }
                        }

                        // notify
                        aCallback(ApiResponse.Success)

                    } else {

                        // notify
                        SentryLogcatAdapter.e("=MFR=", "    --> GET Auth0 config FAILED ???")
                        // Any other status, for example 401 or 500, reports an error with no
                        // throwable and leaves the repository unchanged.
                        aCallback(ApiResponse.Error(null))
                    }
                }

                // request failed with an exception
                override fun onError(throwable: Throwable) {
                    mSubscription?.let { mDisposables.delete(it) }
                    SentryLogcatAdapter.e("=MFR=", "  --> ****** onError(throwable): $throwable")
                    // A SerializationException means the body could not be decoded into
                    // Auth0Config; it is reported as a plain error, while network and all other
                    // failures go to the generic handler.
                    val isParseError = throwable is SerializationException
                    if (isParseError) {
                        SentryLogcatAdapter.e(
                            "=MFR=",
                            "    --> errMsg: " + throwable.message
                        )

                        // notify listener with UI error
                        aCallback(ApiResponse.Error(null))
                    } else {
                        // invoke common handling for any other error
                        aCallback(ApiResponse.InvokeGenericErrorHandler(throwable))
                    }
                }
            })
    }
}
