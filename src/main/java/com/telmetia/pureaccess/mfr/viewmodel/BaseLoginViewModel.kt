/*
 * Drives the sign-in sequence and exposes its progress as a single LoginState flow that the UI
 * observes. startLoginFlow fetches sites when none are cached. One site leads to an MFA check or
 * to hydrateUser, and several lead to site selection. After hydration, the EULA status and the
 * repository's user privileges pick a chain of access-point, mobile-credential, residential and
 * SDK-credential requests. Each request is launched as its own coroutine that starts the next,
 * ending in NavigateToHomeScreen. Launched steps share loadingErrorHandler so uncaught failures
 * become LoadingError, and the UI calls viewModelNavigateSuccess to return to Loaded after acting
 * on a navigation state.
 */
package com.telmetia.pureaccess.mfr.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.datarepository.model.UserPrivileges
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.network.model.EULAResponse
import com.telmetia.pureaccess.core.network.model.login.UserProfile
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.mfr.R

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Open for subclassing, and dataRepository is an open val. Every privilege, tenant, EULA and
 * credential check in this class reads through dataRepository.
 */
open class BaseLoginViewModel(
    private val application: Application,
    open val dataRepository: BaseDataRepository,
    private val auth0Provider: Auth0Provider,
    private val eulaApi: EULAApi,
    private val userDataApi: UserDataApi,
) :
    AndroidViewModel(application) {
    /**
     * Each state is a one-shot instruction for the UI. StateFlow drops a value equal to the
     * current one, so a data object such as NavigateToEULA re-emits only after the state has moved
     * elsewhere, which viewModelNavigateSuccess provides.
     */
    sealed class LoginState {
        data object Loaded : LoginState()
        data class Loading(val loadingMessage: String? = null) : LoginState()
        data object NavigateToEULA : LoginState()
        data class EULALoaded(val eulaResponse: EULAResponse? = null) : LoginState()
        data class LoadingError(val errorMessage: String) : LoginState()
        data object LogIn : LoginState()
        data object LogOut : LoginState()
        data object NavigateToSiteSelection : LoginState()
        data object NavigateToMFA: LoginState()
        /**
         * The flags are computed from the repository at the moment
         * navigateToHomeScreenWithUserPriveleges runs. privileges carries the numeric value of the
         * UserPrivileges entry.
         */
        data class NavigateToHomeScreen(
            val privileges: Int,
            val mobileCredentialsExists: Boolean,
            val hasResidentialAccessPoints: Boolean,
            val hasMASDKCredentials: Boolean,
        ) :
            LoginState()

        data object EnvironmentPicker : LoginState()
        data object CustomEnvironment : LoginState()
        data object SaveRestartEnvironment : LoginState()
        data object CancelSelected : LoginState()
        data object NavigateToAuth0MFARequiredScreen : LoginState()
    }

    companion object {
        const val TAG = "BaseLoginViewModel"
    }

    /**
     * Starts at Loaded, and every transition in this class goes through update, which replaces the
     * value atomically.
     */
    var _loginState = MutableStateFlow<LoginState>(LoginState.Loaded)
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()

    /**
     * Attached to launched steps so that any exception they do not catch ends the flow in
     * LoadingError carrying the exception's toString text. This includes the NullPointerException
     * from a !! on a null body.
     */
    private val loadingErrorHandler = CoroutineExceptionHandler { _, e ->
        _loginState.update { LoginState.LoadingError(e.toString()) }
    }

    private suspend fun getEulaStatus(): EULAResponse {
        return withContext(Dispatchers.Default) {
            // Retrofit returns a null body for unsuccessful responses, so an error status here
            // throws instead of returning, and the caller's await receives that exception.
            eulaApi.getEULAStatus().body()!!
        }
    }

    private suspend fun getUserProfile(): UserProfile {
        return withContext(Dispatchers.Default) {
            userDataApi.getUserProfileForSite().body()!!
        }
    }

    private fun shouldFetchMobileAccessCredentials(): Boolean {
        // For users not routed straight to credentials, this decides whether the access-point
        // request is followed by a mobile-credential fetch or goes directly home.
        return UserPrivileges.hasMyAccess(dataRepository.getUserPrivileges())
    }

    @ExperimentalSerializationApi
    fun fetchAccessPoints() {
        Log.d(TAG, "::fetchAccessPoints()...")
        viewModelScope.launch {
            try {
                // Only the success status is checked; the access-point payload itself is not read
                // here.
                userDataApi.getAllAccessPointsForSite().let { response ->
                    if (response.isSuccessful) {
                        if (shouldFetchMobileAccessCredentials()) {
                            fetchMobileAccessCredentials()
                        } else {
                            navigateToHomeScreenWithUserPriveleges()
                        }
                    } else {
                        _loginState.update { LoginState.LoadingError(response.message()) }
                    }
                }
            } catch (e: Exception) {
                // Uses its own try/catch rather than loadingErrorHandler. Logging is skipped when
                // the exception has no message, but the state still changes.
                e.localizedMessage?.let { ZentraLogger.e(TAG, it, e) }
                _loginState.update { LoginState.LoadingError(e.toString()) }
            }

        }
    }

    @ExperimentalSerializationApi
    fun fetchMobileAccessCredentials() {
        Log.d(TAG, "::fetchMobileAccessCredentials()")
        viewModelScope.launch(loadingErrorHandler) {
            userDataApi.getMobileAccessCredentialsForSite().let { response ->
                if (response.isSuccessful) {
                    response.body()!!.let { mobileAccessCreds ->
                        Log.i(TAG, "        --> num of Creds received: ${mobileAccessCreds.size}")
                        // Only the first credential is used. For example, a list of three whose
                        // first id is 7 calls generateNoTourMobileCredentials(7), while an empty
                        // list or a null first id goes straight to residential access points.
                        if (mobileAccessCreds.isNotEmpty() && mobileAccessCreds.first().id != null) {
                            generateNoTourMobileCredentials(mobileAccessCreds.first().id!!)
                        } else {
                            fetchResidentialAccessPoints()
                        }
                    }
                }
            }
        }
    }

    @ExperimentalSerializationApi
    fun fetchMobileAccessSdkCredentials() {
        Log.d(TAG, "::fetchMobileAccessSdkCredentials()")
        viewModelScope.launch(loadingErrorHandler) {
            // The response is not examined; the home-screen flags come from repository fields
            // instead.
            userDataApi.getMobileAccessSDKCredentialsForSite()
            navigateToHomeScreenWithUserPriveleges()
        }
    }

    fun fetchResidentialAccessPoints() {
        Log.d(TAG, "::fetchResidentialAccessPoints()")
        viewModelScope.launch(loadingErrorHandler) {
            userDataApi.getResidentialAccessPointsForSite().let { response ->
                if (response.isSuccessful) {
                    // The branch reads the repository's assigned residential access points, not
                    // this response's body. fetchMobileAccessSdkCredentials returns Unit, so the
                    // elvis fallback runs only when the list is empty.
                    dataRepository.getAssignedResidentialAccessPoints()
                        .takeIf { it.isNotEmpty() }
                        ?.run {
                            fetchMobileAccessSdkCredentials()
                        } ?: run {
                        //no residential access points assigned to this account
                        navigateToHomeScreenWithUserPriveleges()
                    }
                }
            }
        }
    }

    @ExperimentalSerializationApi
    fun generateNoTourMobileCredentials(credentialId: Int) {
        Log.d(TAG, "::generateNoTourMobileCredentials()")
        viewModelScope.launch(loadingErrorHandler) {
            // Residential access points are fetched next whatever the response holds. An exception
            // thrown by the call itself still reaches loadingErrorHandler.
            userDataApi.generateMobileAccessNoTourCredentials(credentialId)
                .let { response ->
                    fetchResidentialAccessPoints()
                }
        }
    }

    fun getUserDataBasedOnUserPrivileges() {
        // MY_ACCESS and NONE skip the access-point request. Any other privilege goes through
        // fetchAccessPoints, which checks hasMyAccess again to choose the next step.
        if (dataRepository.getUserPrivileges() == UserPrivileges.MY_ACCESS || dataRepository.getUserPrivileges() == UserPrivileges.NONE) {
            fetchMobileAccessCredentials()
        } else {
            fetchAccessPoints()
        }
    }

    fun handleUserIsHydrated(){
        // A missing EULA response is treated like an acknowledged one, matching the inverted check
        // in the cached-tenant branch of startLoginFlow.
        if (dataRepository.getEulaResponse() == null || dataRepository.getEulaResponse()!!.eulaAcknowledged) {
            getUserDataBasedOnUserPrivileges()
        } else {
            _loginState.update{
                LoginState.NavigateToEULA
            }

        }
    }

    /**
     * Both requests run concurrently and onUserReadySuccess runs only after both return; a failed
     * request or a null body from either one ends in LoadingError and skips the callback.
     */
    suspend fun hydrateUser(
        onUserReadySuccess: () -> Unit
    ) {
        coroutineScope {
            // Both deferreds are children of viewModelScope, not of this coroutineScope. A failure
            // in one is therefore held until await rather than cancelling the caller's scope.
            val userProfileDeferred = viewModelScope.async { getUserProfile() }
            val eulaDeferred = viewModelScope.async { getEulaStatus() }

            val (userProfileResponse, eulaResponse) = try {
                // If the profile request fails, the EULA deferred is never awaited. Because it
                // belongs to viewModelScope, it keeps running until it finishes or the ViewModel
                // is cleared.
                userProfileDeferred.await() to eulaDeferred.await()
            } catch (e: Exception) {
                _loginState.update { LoginState.LoadingError(e.toString()) }
                return@coroutineScope
            }

            Log.d(TAG, "getUserProfile: ${userProfileResponse.user?.id} Loaded")
            Log.d(TAG, "EulaResponse.EulaAcknowledged: ${eulaResponse.eulaAcknowledged}")
            // The fetched profile and EULA values are only logged here. handleUserIsHydrated, the
            // callback startLoginFlow passes, reads EULA state from dataRepository.
            onUserReadySuccess()

        }
    }


    fun loginWithAuthProvider(
        launchingContext: Context,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        requireMFA: Boolean = false,
    ) {
        // Resetting to Loaded first clears any leftover navigation or error state before the
        // browser login. The success and error callbacks are passed to auth0Provider unchanged.
        _loginState.update{
            LoginState.Loaded
        }
        auth0Provider.loginWithBrowser(launchingContext, onSuccess, onError, requireMFA)
    }

    fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        auth0Provider.logout(launchingContext, onSuccess)
    }
    fun navigateToHomeScreenWithUserPriveleges() {
        _loginState.update{
            LoginState.NavigateToHomeScreen(
                privileges = dataRepository.getUserPrivileges().value,
                mobileCredentialsExists = (dataRepository.mobileAccessCredentials != null),
                hasResidentialAccessPoints = !dataRepository.getAssignedResidentialAccessPoints().isEmpty(),
                hasMASDKCredentials = dataRepository.mobileAccessSdkCredentials != null
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun shouldNavigateToMFA(): Boolean {
        // Elvis binds tighter than &&, so a missing tenant yields false. MFA is needed only when
        // the selected tenant requires it and the provider reports a login without MFA.
        return (dataRepository.getSelectedTenant()?.isMfaRequired ?: false
                && !auth0Provider.loggedInWithMFA())
    }

    @ExperimentalSerializationApi
    fun startLoginFlow() {
        // Loading is set before the branch so that both the network path and the cached path start
        // from it.
        _loginState.update { LoginState.Loading(application.getString(R.string.loading)) }
        if (dataRepository.getTenants().isEmpty()) {
            viewModelScope.launch(loadingErrorHandler) {
                userDataApi.getAllSites().let { response ->
                    Log.d(TAG, "::getSites()...")
                    if (response.isSuccessful) {
                        // A null body counts as zero sites, so it ends in the no-tenants error.
                        val numSites: Int = response.body()?.size ?: 0
                        Log.i(TAG, "--> Received num of sites: $numSites")
                        when (numSites) {
                            0 -> {
                                _loginState.update {
                                    LoginState.LoadingError(
                                        application.getString(
                                            R.string.err_no_tenants
                                        )
                                    )
                                }
                            }

                            1 -> {
                                response.body()?.let {
                                    if (shouldNavigateToMFA()) {
                                        _loginState.update { LoginState.NavigateToMFA }
                                    } else {
                                        // hydrateUser suspends this launched coroutine until both
                                        // requests finish, and its callback continues the flow.
                                        hydrateUser {
                                            handleUserIsHydrated()
                                        }
                                    }

                                }

                            }

                            else -> {
                                response.body()?.let {
                                    // Tenants are stored only when there are several, for the
                                    // site-selection screen to list.
                                    dataRepository.setTenants(it)
                                }
                                _loginState.update { LoginState.NavigateToSiteSelection }
                            }
                        }
                    } else {
                        // A 401 is mapped to LogOut so the UI can end the session.
                        if (response.code() == 401) {
                            _loginState.update { LoginState.LogOut }
                        }
                    }
                }
            }
        } else {
            // With tenants already cached, the fetch chain is skipped and the home-screen flags
            // come from whatever the repository currently holds.
            if (dataRepository.getEulaResponse() != null && !dataRepository.getEulaResponse()!!.eulaAcknowledged) {
                _loginState.update{
                    LoginState.NavigateToEULA
                }
            } else {
                navigateToHomeScreenWithUserPriveleges()
            }
        }
    }

    fun viewModelNavigateSuccess() {
        // Called by the UI after it acts on a navigation state, so that an equal state emitted
        // later is delivered again.
        _loginState.update{
            LoginState.Loaded
        }
    }
}
