package com.telmetia.pureaccess.mfr.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.EULAApi
import com.telmetia.pureaccess.core.network.api.UserDataApi
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.mfr.adapter.SitesAdapter
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SiteSelectionViewModel @Inject constructor(
    application: Application,
    override val dataRepository: BaseDataRepository,
    auth0Provider: Auth0Provider,
    val eulaApi: EULAApi,
    val userDataApi: UserDataApi
) : BaseLoginViewModel(application, dataRepository, auth0Provider, eulaApi, userDataApi) {

    /**
     * A copy of the repository's tenants, which the adapter's filter clears and refills in place.
     */
    val sites = ArrayList(dataRepository.tenants)

    lateinit var adapter: SitesAdapter

    init {
        adapter = SitesAdapter(sites) { site ->
            onTenantSelected(site)
        }

        _loginState.update { LoginState.Loaded }
    }

    companion object {
        const val TAG = "SiteSelectionViewModel"
    }

    fun onTenantSelected(site: Tenant) {
        Log.d(TAG, "::onTenantSelected() in this VM: ${this}")

        _loginState.update { LoginState.Loading() }

        // Set the selected tenant in the data repository
        dataRepository.setSelectedTenant(site)
        dataRepository.getSelectedTenant().let { sel ->
            Log.i(TAG, "    --> Tenant name: ${sel?.name}")
        }

        // Move the selected tenant to the top of the list and mark it as the only selected one
        val tempTenants = dataRepository.getTenants() as MutableList<Tenant>
        // All flags are cleared first so that, after the move below, only the chosen tenant is
        // marked selected.
        tempTenants.forEach { t ->
            t.isSelected = false
        }
        val idx = tempTenants.indexOfFirst { t ->
            t.id == site.id
        }
        if (idx > -1) {
            site.isSelected = true
            tempTenants.remove(site)
            tempTenants.add(0, site)
        } else {
            SentryLogcatAdapter.w(
                TAG,
                "--> previously selected tenant was NOT found from new fetched tenant list?"
            )
        }

        dataRepository.setTenants(tempTenants)

        // A tenant without an id still becomes the selected tenant, but no MFA or hydration step
        // starts, so the state stays Loading.
        site.id?.let {
            // Go to MFA if required, otherwise hydrate the user for the selected tenant
            viewModelScope.launch {
                if (shouldNavigateToMFA()) {
                    _loginState.update { LoginState.NavigateToMFA }
                } else {
                    hydrateUser { handleUserIsHydrated() }
                }
            }
        }
    }
}
