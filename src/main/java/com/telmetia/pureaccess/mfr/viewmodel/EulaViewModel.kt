/*
 * Shows the cached EULA and records the user's acceptance. Construction pushes the repository's
 * stored EULA response into the shared login state. The accept handler posts acceptance, updates
 * that cached copy, and then continues into the inherited user-data step; any failure response
 * turns the state into a loading error instead.
 */
package com.telmetia.pureaccess.mfr.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class EulaViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    auth0Provider: Auth0Provider,
    val eulaApi: EULAApi,
    val userDataApi: UserDataApi
) : BaseLoginViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi) {
    companion object {
        val TAG: String = javaClass.toString()
    }

    init {
        // Runs once at construction, so the screen sees whatever EULA response the repository held
        // at that moment, which may be null.
        _loginState.update { LoginState.EULALoaded(dataRepository.eulaResponse) }
    }

    public fun onAcceptClicked(button : View) {
        Log.d(TAG, "${button.id}::onAcceptClicked()")
        eulaApi.postEULA { ApiResponse ->
            Log.d(TAG, "::onFetchEULAResponse(...)")
            when (ApiResponse) {
                is ApiResponse.Error, is ApiResponse.InvokeGenericErrorHandler, is ApiResponse.Unauthorized -> {
                    // The three failure kinds are handled the same way: the cached EULA is left
                    // unchanged and no user-data request follows.
                    _loginState.update { LoginState.LoadingError("Error posting EULA") }
                }
                is ApiResponse.Success -> {
                    val eulaData = dataRepository.eulaResponse
                    // Mark the cached EULA as accepted
                    dataRepository.eulaResponse = eulaData?.copy(eulaData.component1(), true)
                    // Reached only in the success branch, after the cached copy has already been
                    // marked accepted.
                    getUserDataBasedOnUserPrivileges()
                }
                else -> {}
            }
        }
    }
}
