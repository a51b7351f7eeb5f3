/*
 * Drives the start of the login screen: it makes sure sign-in configuration is present, reacts to
 * sign-in and environment-picker clicks, and on start chooses between the online login flow and an
 * offline launch. Every outcome is published through the login state inherited from
 * BaseLoginViewModel, which the screen observes. init checks stored credentials first. Only when
 * that path is not taken does it try to restore an offline session from a cached subscription key,
 * the device's enrollment and cached access points. checkAuth0Creds does nothing when credentials
 * are already stored; otherwise it fetches the configuration and reinitializes the provider.
 */
package com.telmetia.pureaccess.mfr.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.telmetia.pureaccess.core.dagger.ActivityScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.datarepository.model.UserPrivileges
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.network.api.auth.Auth0ConfigApi
import com.telmetia.pureaccess.mfr.R
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.serialization.ExperimentalSerializationApi

@ActivityScope
@ExperimentalSerializationApi
class LoginViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    private val auth0Provider: Auth0Provider,

    private val auth0ConfigApi: Auth0ConfigApi,
    val eulaApi: EULAApi,
    val userDataApi: UserDataApi
) : BaseLoginViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi) {
    companion object {
        const val TAG = "LoginViewModel"
    }

    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.baseContext

    /**
     * Acts only when the repository has no stored sign-in configuration; the loading message set
     * here stays until the fetch callback replaces it.
     */
    fun checkAuth0Creds() {
        if (!dataRepository.hasAuth0Creds()) {
            val loadingString = context.getString(R.string.login_configuring)
            _loginState.update { LoginState.Loading(loadingString) }
            auth0ConfigApi.getAuth0Config { ApiResponse ->
                Log.d(TAG, "::onFetchAuth0ConfigResponse(...)")
                // Loaded is published before the response type is checked, so the loading message
                // is cleared for every response, including kinds the when below ignores.
                _loginState.update { LoginState.Loaded }
                when (ApiResponse) {
                    is ApiResponse.Error, is ApiResponse.InvokeGenericErrorHandler, is ApiResponse.Unauthorized,
                    is ApiResponse.Success -> {
                        // Success and all three failure kinds take the same path, so a failed
                        // fetch still reinitializes the provider and checks its credentials.
                        auth0Provider.reinitialize()
                        auth0Provider.hasValidCredentials()
                    }
                    else -> {}
                }
            }
        }
    }

    fun onSignInClicked(button : View) {
        Log.d(TAG, "::onSignInClicked()")
        // Only changes the state; no network call is made here.
        _loginState.update { LoginState.LogIn }
    }

    fun onSignInLongClicked(button : View): Boolean {
        return false
    }

    /**
     * Maps the picker's buttons to actions; any other which value, such as a list item index, has
     * no effect and leaves the dialog open.
     */
    fun handlePickerDialogClicked(dialog: DialogInterface, which: Int, baseUrl: String = "") {
        when ( which ) {
            DialogInterface.BUTTON_NEGATIVE -> {
                Log.i(TAG, "        --> Cancel.")
                dialog.dismiss()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                // The URL is stored before the dialog closes and before SaveRestartEnvironment is
                // published, so anything reacting to that state finds the new URL already saved.
                dataRepository.setBaseUrl(baseUrl)
                Log.i(TAG, "        --> Save Env..." + baseUrl)
                dialog.dismiss()
                _loginState.update { LoginState.SaveRestartEnvironment }
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                Log.i(TAG, "        --> Custom.")
                dialog.dismiss()
                _loginState.update { LoginState.CustomEnvironment }
            }
        }
    }

    /**
     * Decides the start path. Example: valid stored credentials with zero cached access points
     * start the online flow. Valid credentials with three cached access points skip it and fall
     * through to the offline check below.
     */
    fun init() {
        Log.i(TAG, "**** ANDROID_ID: ${dataRepository.getMobileDeviceId()} ****")
        Log.d(TAG, "**** APP VERSION CODE: 2483 ****")

        // Set only when the online flow starts, so the offline launch is tried only when that flow
        // was not started.
        var flgInitialized = false
        // If already logged in with valid credentials and no cached access points,
        //  start the login flow ...
        if (dataRepository.hasAuth0Creds()) {
            if (auth0Provider.hasValidCredentials()) {
                if (dataRepository.getAssignedResidentialAccessPoints().isEmpty() == true) {
                    startLoginFlow()
                    flgInitialized = true
                }
            }
        }

        // If offline session is available and have cached access points, automatically launch into
        //  "My Access Offline" ...
        if (flgInitialized == false) {
            // The subscription key and enrollment checks run before the access points load, and
            // their results are captured by the callback below.
            if (dataRepository.isOfflineSessionAvailable) {
                // Determine if cached Subscription Key exists ...
                val flgSubKeyLoaded = dataRepository.loadSubscriptionKey()
                Log.i(TAG, "**** SubscriptionKey Loaded: $flgSubKeyLoaded ****")

                // Determine if cached MA Credentials exists ...
                val flgMACredsLoaded = dataRepository.isDeviceEnrolled
                Log.i(TAG, "**** MACredentials Loaded: $flgMACredsLoaded ****")

                // Load the assigned access points ...
                dataRepository.loadAssignedAccessPoints(
                    {
                        // Fetch cached access points ..
                        val aryAccessPoints = dataRepository.getAssignedResidentialAccessPoints()
                        // An offline launch needs all three: at least one cached access point, a
                        // loaded subscription key and an enrolled device. If any is missing, the
                        // offline session flag is switched off instead.
                        Log.i(TAG, "**** Access Points Cached: ${aryAccessPoints.size} ****")

                        // Launch into "My Access Offline" ...
                        if (aryAccessPoints.isEmpty() == false && flgSubKeyLoaded && flgMACredsLoaded) {
                            // If we're able to initiate MA Offline ...
                            dataRepository.myAccessLaunched = true

                            // Launch ...
                            _loginState.update {
                                // The non-empty argument is always true here, because this branch
                                // already requires at least one access point.
                                LoginState.NavigateToHomeScreen(
                                    UserPrivileges.MY_ACCESS_OFFLINE.value,
                                    true,
                                    !aryAccessPoints.isEmpty(),
                                    true
                                )
                            }
                        }
                        else {
                            // While this flag stays false, later init calls skip the offline
                            // branch entirely.
                            dataRepository.isOfflineSessionAvailable = false
                        }
                    },
                    // Cached access points loaded
                    { list ->
                        Log.i(TAG, "**** Access Points Cached Loaded Successfully ****")
                    },
                    { throwable ->
                        Log.i(TAG, "**** Error Loading Access Points Cached ****")
                    },
                )
            }
        }
    }
}
