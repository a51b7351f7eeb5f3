/*
 * Drives a profile settings screen by exposing the user's full name, a selected tenant label and a
 * refresh control visibility as bindable properties, and by checking the tenant list against the
 * server. onViewCreated shows a progress animation and fetches the current tenants. A single
 * returned tenant may replace the stored selection and trigger a user profile fetch, while several
 * tenants are reordered so that the stored selection comes first. Both requests run on the IO
 * scheduler, deliver results on the main thread and register their subscriptions in mDisposables,
 * which logout disposes before handing off to the Auth0 provider. UI effects such as progress
 * dismissal, snackbars, navigation and session timeout are pushed as Actions through nextAction,
 * and dataRepository holds the shared tenants, selected tenant and user profile.
 */
package com.telmetia.pureaccess.settings.profile

import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.error.GenericErrHandler
import com.telmetia.pureaccess.core.network.model.login.Tenant
import com.telmetia.pureaccess.core.network.model.login.UserProfile
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.settings.R
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import retrofit2.Response

/**
 * Implements Auth0LogoutProvider so that a screen can log out through this view model; all
 * collaborators are injected.
 */
class ProfileViewModel @Inject constructor(
    override var context: Context,
    private val dataRepository: BaseDataRepository,
    private val webApi: WebApi,
    private val auth0Provider: Auth0Provider) : BaseViewModel(context), Auth0Provider.Auth0LogoutProvider {

    /**
     * Set while getTenants waits for a response and cleared on any success or error; onResume
     * reads it to keep the refresh control hidden while a fetch is pending.
     */
    private var gettingTenantsInProgress = false

    override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        // Disposing the pending request subscriptions first stops their callbacks from being
        // delivered once logout starts.
        mDisposables.dispose()

        auth0Provider.logout(launchingContext, onSuccess)
    }

    @Bindable
    var userFullName: String = "NA"

    @Bindable
    var selectedTenantName: String = "NA"

    @Bindable
    var refreshEnabled: Int = View.INVISIBLE

    override fun onResume() {
        // A missing user, first name or last name each falls back to an empty string, so a user
        // with only first name "A" yields "A " with a trailing space.
        var firstName = ""
        var lastName = ""

        dataRepository.userProfile?.user?.let {
            it.firstName?.let {fn ->
                firstName = fn
            }

            it.lastName?.let { ln ->
                lastName = ln
            }
        }

        userFullName = "$firstName $lastName"
        notifyPropertyChanged(BR.userFullName)

        // Prefixes the tenant resource string to the name of the repository's selected tenant.
        selectedTenantName = "${context.getString(R.string.tenant)} ${dataRepository.selectedTenant?.name}"
        notifyPropertyChanged(BR.selectedTenantName)

        // With exactly one tenant the control is hidden, and with three tenants and no fetch
        // pending it is visible. Any count stays hidden while gettingTenantsInProgress is true.
        refreshEnabled = if (dataRepository.tenants.size == 1 || gettingTenantsInProgress) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        notifyPropertyChanged(BR.refreshEnabled)
    }

    override fun onViewCreated() {
        // Shows the progress animation that the response handlers below later dismiss.
        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_SHOW)
        getTenants()
    }

    // ============================================================================================
    // == OnClick Callbacks
    // ============================================================================================

    fun onTenantReselectClicked(btn: View) {
        Log.d("=MFR=", "ProfileViewModel::onTenantReselectClicked()")
        btn.startAnimation(AnimationUtils.loadAnimation(context, R.anim.button_click))
        // Runs on Main so that nextAction is set on the main thread, and the 250 ms delay lets the
        // click animation play before navigation is requested.
        launch(Dispatchers.Main) {
            delay(250)
            nextAction.value = Action.create(Action.Type.NAVIGATE_TO_TENANT_SELECTION)
        }
    }

    // ============================================================================================
    // == Web API Requests
    // ============================================================================================

    private fun getTenants() {
        Log.d("=MFR=", "ProfileViewModel::getTenants()...")

        // Set before the request starts so that an onResume arriving while the request is pending
        // keeps refresh hidden.
        gettingTenantsInProgress = true
        webApi.getCurrentTenants()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<List<Tenant>>> {
                override fun onSubscribe(d: Disposable) {
                    // Registered so that logout can dispose it.
                    mDisposables.add(d)
                }

                override fun onSuccess(resp: Response<List<Tenant>>) {
                    Log.i("=MFR=", "  -> onSuccess(resp) - Resp Code: ${resp.code()}")

                    // Cleared first, whatever the status code.
                    gettingTenantsInProgress = false
                    when(resp.code()) {
                        200 -> {
                            // A null body counts as zero tenants.
                            val numOfTenants = resp.body()?.size ?: 0
                            Log.i("=MFR=", "        --> Received num of tenants: $numOfTenants")

                            when (numOfTenants) {
                                0 -> {
                                    nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                                    nextAction.value = Action.create(Action.Type.SHOW_SNACKBAR_MESSAGE,
                                        mapOf("MESSAGE" to context.getString(R.string.err_no_tenants)))
                                }

                                1 -> {
                                    val theTenants: List<Tenant>? = resp.body()
                                    if(theTenants != null) {
                                        // handleSingleTenantResponse handles the progress
                                        // dismissal for this case, either directly or through
                                        // getUserProfile.
                                        handleSingleTenantResponse(theTenants)
                                    } // theTenants != null
                                } // 1 -> ...

                                else -> {
                                    // > 1
                                    nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)

                                    // Cast to a mutable list because the stored selection is
                                    // reordered in place below.
                                    val theTenants: MutableList<Tenant> = resp.body() as MutableList<Tenant>

                                    var selectedTenant = dataRepository.selectedTenant

                                    // Clears the flags on every fetched tenant so that only the
                                    // stored selection, if it is found, ends up marked.
                                    for (t in theTenants)
                                        t.isSelected = false

                                    // Matches by id, not by object identity. For example, a stored
                                    // selection with id 7 and fetched ids [3, 7, 9] give index 1,
                                    // so that tenant is flagged and moved, leaving [7, 3, 9]. With
                                    // no stored selection or no match the index is -1 and the
                                    // order is kept.
                                    val preSelectedTenantIndex = selectedTenant?.let { s -> theTenants.indexOfFirst { it.id == s.id } } ?: -1

                                    if (preSelectedTenantIndex > -1) {
                                        Log.i("=MFR=", "    --> selected tenant found at index: $preSelectedTenantIndex")

                                        theTenants[preSelectedTenantIndex].isSelected = true

                                        // Pre-selected tenant moves to the first in the tenants
                                        // list and it is marked as the selected one...
                                        val preSelected = theTenants[preSelectedTenantIndex]

                                        // remove drops the first element equal to preSelected, and
                                        // the add puts it back at the head.
                                        theTenants.remove(preSelected)
                                        theTenants.add(0, preSelected)
                                    } else {
                                        // With no match, the list is stored in server order with
                                        // nothing flagged.
                                        SentryLogcatAdapter.w("=MFR=", "    --> previously selected tenant wasNOT found from new fetched tenant list?")
                                    }

                                    // Replaces the repository tenants, but this case leaves
                                    // selectedTenant untouched.
                                    dataRepository.tenants = theTenants
                                    // Several tenants exist, so the refresh control is shown for
                                    // reselection.
                                    refreshEnabled = View.VISIBLE
                                    notifyPropertyChanged(BR.refreshEnabled)
                                } // ...else
                            }
                        } // 200

                        401 -> {
                            nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                            nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
                        }

                        else -> {
                            // Codes above 401 wait 200 ms and dismiss progress only when an error
                            // body is present, while other unmatched codes such as 204 or 400
                            // dismiss it at once. For example, a 500 with an error body dismisses
                            // progress after the delay.
                            if (resp.code() > 401) {
                                launch {
                                    delay(200)

                                    try {
                                        if (resp.errorBody() != null)
                                            onGetTenantsResponseReceived()
                                    } catch (e: IOException) {
                                        ZentraLogger.e("=MFR=", "  -> ****** Exception(throwable): $e", e)
                                    }
                                }
                            } else
                                onGetTenantsResponseReceived()
                        }
                    }
                } // onSuccess(resp)

                override fun onError(throwable: Throwable) {
                    SentryLogcatAdapter.e("=MFR=", "  -> ****** onError(throwable): $throwable")

                    // Cleared so that a later onResume can show refresh again.
                    gettingTenantsInProgress = false
                    // After a 200 ms delay, dismisses progress and then reports the error.
                    launch {
                        delay(200)
                        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)

                        when (throwable) {
                            is SerializationException -> {
                                val errMsg: String? = throwable.message
                                Log.i("=MFR=", "    --> errMsg: $errMsg")

                                // An EOF serialization error is silently ignored
                                if (errMsg == null || !errMsg.contains("EOF", true)) {
                                    SentryLogcatAdapter.e("=MFR=", "NOK, something else went wrong ???")

                                    nextAction.value = Action.create(Action.Type.SHOW_SNACKBAR_MESSAGE,
                                        mapOf("MESSAGE" to "Error occurred"))
                                }
                            }

                            else -> {
                                // Any other throwable goes to the shared handler, which receives
                                // nextAction to emit its Action.
                                GenericErrHandler.handle(context, nextAction, throwable)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Called from getTenants only with a one-element list, and hides refresh because there is
     * nothing else to pick.
     */
    private fun handleSingleTenantResponse(theTenants: List<Tenant>) {
        refreshEnabled = View.INVISIBLE
        notifyPropertyChanged(BR.refreshEnabled)

        dataRepository.tenants = theTenants

        val receivedTenant = theTenants[0]

        dataRepository.selectedTenant.let {
            // When the stored selection has the same id, the profile is kept and only progress is
            // dismissed. Otherwise the received tenant becomes the selection and its profile is
            // fetched. A null stored selection counts as a match only when the received tenant's
            // id is also null.
            if (it?.id == receivedTenant.id) {
                Log.i("=MFR=", "    --> Tenant is the same...")

                nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
            } else {
                Log.i("=MFR=", "    --> Tenant has changed --> get UserProfile(...)")

                dataRepository.selectedTenant = receivedTenant

                // The non-null assertion throws NullPointerException if the tenant has no id.
                getUserProfile(receivedTenant.id!!)
            } // else... receivedTenant.id != it.id
        } // dataRepository.selectedTenant.let ...
    }

    /**
     * Reached only after handleSingleTenantResponse has stored a new selected tenant, so the
     * progress dismissal for that path happens here.
     */
    private fun getUserProfile(tenantId: Int) {
        Log.d("=MFR=", "ProfileViewModel::getUserProfile( tenantId: $tenantId )")

        webApi.getUserProfile(tenantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<UserProfile>> {
                override fun onSubscribe(d: Disposable) {
                    mDisposables.add(d)
                }

                override fun onSuccess(resp: Response<UserProfile>) {
                    // Dismisses progress first for every response, whatever its code.
                    nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)

                    when (resp.code()) {
                        200 -> {
                            // The cast throws if a 200 response carries no body.
                            val profile = resp.body() as UserProfile
                            Log.i("=MFR=", "    --> Name in Profile:${profile.user?.firstName}, ${profile.user?.lastName}")

                            // Update the data repo  & view live data...
                            dataRepository.userProfile = profile

                            // Builds the name in the same way as onResume, now from the newly
                            // stored profile.
                            var firstName = ""
                            var lastName = ""

                            dataRepository.userProfile?.user?.let {
                                it.firstName?.let {fn ->
                                    firstName = fn
                                }

                                it.lastName?.let { ln ->
                                    lastName = ln
                                }
                            }

                            userFullName = "$firstName $lastName"
                            notifyPropertyChanged(BR.userFullName)

                            selectedTenantName = "${context.getString(R.string.tenant)} ${dataRepository.selectedTenant?.name}"
                            notifyPropertyChanged(BR.selectedTenantName)

                            // The snackbar confirms the switch, because this path runs only when a
                            // different tenant was received.
                            val tenantWasChangedMsg = context.getString(R.string.tenant_was_changed)
                            nextAction.value = Action.create(Action.Type.SHOW_SNACKBAR_MESSAGE,
                                mapOf("MESSAGE" to tenantWasChangedMsg))
                        }

                        401 -> {
                            nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
                            nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
                        }

                        else -> {
                            // Uses the same timing as the tenants branch, but
                            // onUserProfileResponseReceived only logs, so these codes emit no
                            // Action.
                            if (resp.code() > 401) {
                                launch {
                                    delay(200)

                                    try {
                                        if (resp.errorBody() != null)
                                            onUserProfileResponseReceived()
                                    } catch (e: IOException) {
                                        ZentraLogger.e("=MFR=", "  -> ****** Exception(throwable): $e", e)
                                    }
                                } // launch...
                            } else
                                onUserProfileResponseReceived()
                        }
                    }
                } // onSuccess(resp)

                override fun onError(throwable: Throwable) {
                    SentryLogcatAdapter.e("=MFR=", "  -> ****** onError(throwable): $throwable")

                    // Leaves gettingTenantsInProgress alone, because getTenants already cleared it
                    // before this request started.
                    launch {
                        delay(200)
                        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)

                        when (throwable) {
                            is SerializationException -> {
                                val errMsg: String? = throwable.message
                                Log.i("=MFR=", "    --> errMsg: $errMsg")

                                // An EOF serialization error is silently ignored
                                if (errMsg == null || !errMsg.contains("EOF", true)) {
                                    SentryLogcatAdapter.e("=MFR=", "NOK, something else went wrong ???")

                                    nextAction.value = Action.create(Action.Type.SHOW_SNACKBAR_MESSAGE,
                                        mapOf("MESSAGE" to "Error occurred"))
                                }
                            }

                            else -> {
                                GenericErrHandler.handle(context, nextAction, throwable)
                            }
                        }
                    }
                } // onError(throwable)
            })// subscribe()
    }

    /**
     * Last step of the unmatched status branches in getTenants, where dismissing progress is the
     * only UI effect.
     */
    private fun onGetTenantsResponseReceived() {
        Log.d("=MFR=", "ProfileViewModel::onGetTenantsResponseReceived()")
        nextAction.value = Action.create(Action.Type.PROGRESS_ANIM_DISMISS)
    }

    /**
     * Only logs, because onSuccess has already dismissed progress.
     */
    private fun onUserProfileResponseReceived() {
        Log.d("=MFR=", "ProfileViewModel::onUserProfileResponseReceived()")
    }
}
