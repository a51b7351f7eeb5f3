/*
 * Backs a screen telling the user that multi-factor setup is required, offering cancel or setup.
 * Each button only publishes a state on the inherited login state for the screen to act on, and
 * the clicked view is used only in the log line.
 */
package com.telmetia.pureaccess.mfr.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import javax.inject.Inject
import kotlinx.coroutines.flow.update

class MFARequiredViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    auth0Provider: Auth0Provider,

    val eulaApi: EULAApi,
    val userDataApi: UserDataApi
) : BaseLoginViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi) {
    companion object {
        const val TAG = "MFARequiredViewModel"
    }
    init {
        // Published at construction so the screen starts in its loaded state rather than a loading
        // one.
        _loginState.update { LoginState.Loaded }
    }

    fun onCancelClicked(view : View) {
        Log.d(TAG, "View: ${view.id} ::onCancelClicked")
        _loginState.update { LoginState.CancelSelected }
    }

    /**
     * Navigation to the setup screen is left to whatever observes this state.
     */
    fun onSetupMFAClicked(view: View) {
        Log.d(TAG, "View: ${view.id} ::onSetupMFAClicked")
        _loginState.update { LoginState.NavigateToAuth0MFARequiredScreen }
    }
}
