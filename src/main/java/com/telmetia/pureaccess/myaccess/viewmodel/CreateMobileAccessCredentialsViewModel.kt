/*
 * Activates a mobile access credential for the current device and reports the outcome to the
 * screen through bindable text and visibility fields and `Action` values on `nextAction`. A button
 * tap or a dialog retry first switches the fields to a progress state, then `createCredentials`
 * posts the request on the IO scheduler and handles the reply on the main thread. A 200 or 201
 * reply stores the credential in `dataRepository` and chains into
 * `generateNoTourMobileCredentials`; failures restore the idle texts and request an error dialog,
 * a session timeout or the generic error handler. The error paths set `dialogMessage`, which
 * `getErrorDialog` later reads.
 */
package com.telmetia.pureaccess.myaccess.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import com.telmetia.pureaccess.core.analytics.AnalyticsWrapper
import com.telmetia.pureaccess.core.datarepository.BaseDataRepository
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.viewmodel.BaseViewModel
import com.telmetia.pureaccess.core.network.WebApi
import com.telmetia.pureaccess.core.network.api.ApiResponse
import com.telmetia.pureaccess.core.network.api.Auth0Provider
import com.telmetia.pureaccess.core.network.api.residential.GenerateNoTourMobileCredentialsApi
import com.telmetia.pureaccess.core.network.error.GenericErrHandler
import com.telmetia.pureaccess.core.network.model.PureAccessResponse
import com.telmetia.pureaccess.core.network.model.mobileaccess.CreateMobileAccessCredentials
import com.telmetia.pureaccess.core.network.model.mobileaccess.MobileAccessCredential
import com.telmetia.pureaccess.core.utility.ZentraLogger
import com.telmetia.pureaccess.myaccess.R
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.sentry.SentryLevel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * The constructor dependencies are injected; the Auth0 logout contract is met by handing the call
 * straight to `auth0Provider`.
 */
@SuppressLint("LogNotTimber")
class CreateMobileAccessCredentialsViewModel @Inject constructor (override var context: Context,
                                                                  private val dataRepository: BaseDataRepository,
                                                                  private val webApi: WebApi,
                                                                  private val generateNoTourMobileCredentialsApi: GenerateNoTourMobileCredentialsApi,
                                                                  private val analytics: AnalyticsWrapper,
                                                                  val auth0Provider: Auth0Provider
                                                                    ) : BaseViewModel(context), Auth0Provider.Auth0LogoutProvider {

    /**
     * Like the other bindable fields, assigning a value does not redraw the view; each change is
     * followed by `notifyPropertyChanged` with the matching `BR` id.
     */
    @Bindable
    var titleText:String

    @Bindable
    var longDescriptionText:String

    /**
     * Holds a `View` visibility constant; while a request is in flight it is `INVISIBLE` and the
     * spinner is `VISIBLE`, and the reverse when idle.
     */
    @Bindable
    var buttonVisibility:Int

    @Bindable
    var showProgressSpinner:Int

    /**
     * Assigned on each path that emits `SHOW_ERROR_DIALOG`, so it is set before `getErrorDialog`
     * reads it; reading a `lateinit` property before any assignment throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var dialogMessage:String

    /**
     * Idle state: button shown, spinner hidden, and the same title and description strings that
     * the error paths restore.
     */
    init {
        buttonVisibility = View.VISIBLE
        showProgressSpinner = View.INVISIBLE
        titleText = context.getString(R.string.mobile_access)
        longDescriptionText = context.getString(R.string.access_using)
    }

    /**
     * Changes no UI state before the request; both callers switch the fields to the progress state
     * first and then call this.
     */
    fun createCredentials() {
        Log.d("=MFR=", "CreateMobileAccessCredentialsViewModel::createCredentials()")

        val createRequestParam = HashMap<String, String>()
        // With no selected tenant, `id?.toString()` is called on null and Kotlin returns the text
        // "null", which is sent as the tenant id.
        createRequestParam["currentTenantId"] = dataRepository.selectedTenant?.id.toString()
        val createCreds = CreateMobileAccessCredentials(credentialType="PureAccessMobile", mobileAppUuid = dataRepository.mobileDeviceId)
        val mobileAccessCreateRequest = webApi.createMobileAccessCredentials(createRequestParam, createCreds)
        // Work runs on the IO scheduler and callbacks on the main thread, so the handlers can
        // assign bindable fields and `nextAction` directly.
        mobileAccessCreateRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response<MobileAccessCredential>> {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is stored in the base class's `mDisposables`
                        // collection.
                        mDisposables.add(d)
                    }

                    override fun onSuccess(response: Response<MobileAccessCredential>) {
                        Log.i("=MFR=", "  --> onSuccess(resp) - Resp Code: ${response.code()}")
                        // Both 200 and 201 count as success; any other code falls through to the
                        // branches below.
                        if (response.code() == 200 || response.code() == 201) {
                            val mobileAccessCredential: MobileAccessCredential = response.body()!!
                            // Replaces any stored list with a list holding only this credential.
                            dataRepository.mobileAccessCredentials = listOf(mobileAccessCredential)

                            // Generate the no-tour credentials for the new mobile credential
                            mobileAccessCredential.id?.let { mobileCredentialId ->
                              generateNoTourMobileCredentials(mobileCredentialId)
                            } ?: run {
                              // Reached only when the credential has no id: the no-tour step is
                              // skipped, and the spinner is hidden and `CREATED` true is emitted
                              // at once. When there is an id, the spinner stays visible until
                              // `generateNoTourMobileCredentials` answers.
                              showProgressSpinner = View.INVISIBLE
                              notifyPropertyChanged(BR.showProgressSpinner)
                              // Send back to UI load
                              nextAction.value = Action.create(Action.Type.GENERIC, mapOf("CREATED" to true))
                            }
                            // Tracked as soon as the create call succeeds, before the asynchronous
                            // no-tour step has returned and whatever its outcome.
                            analytics.track("Mobile Credential Activation Successful", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId) })
                        } else if (response.code() == 400) {
                            // A 400 reply restores the idle layout from `init` so the user can tap
                            // again, then asks for the error dialog with the generic failure text.
                            showProgressSpinner = View.INVISIBLE
                            buttonVisibility = View.VISIBLE
                            longDescriptionText = context.getString(R.string.access_using)
                            titleText = context.getString(R.string.mobile_access)
                            showProgressSpinner = View.INVISIBLE
                            notifyPropertyChanged(BR.showProgressSpinner)
                            notifyPropertyChanged(BR.longDescriptionText)
                            notifyPropertyChanged(BR.titleText)
                            notifyPropertyChanged(BR.buttonVisibility)
                            // Set before `nextAction` changes so the dialog built from
                            // `SHOW_ERROR_DIALOG` finds the message.
                            dialogMessage = context.getString(R.string.failed_to_create)
                            nextAction.value = Action.create(Action.Type.SHOW_ERROR_DIALOG)
                            val errMsg = "400 Bad Request"
                            ZentraLogger.w("=MFR=",errMsg,SentryLevel.ERROR)
                            analytics.track("Mobile Credential Activation Failure", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId); put("errorMessage", errMsg) })
                        } else if (response.code() == 401) {
                            // A 401 reply only hides the spinner; the button stays hidden and no
                            // dialog is shown, because `SESSION_TIMEOUT` hands control to the
                            // session handling.
                            showProgressSpinner = View.INVISIBLE
                            notifyPropertyChanged(BR.showProgressSpinner)
                            nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
                            val errMsg = "Unauthorized"
                            ZentraLogger.w("=MFR=",errMsg,SentryLevel.ERROR)
                            analytics.track("Mobile Credential Activation Failure", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId); put("errorMessage", errMsg) })
                        } else {
                            // For any other code, the error body is decoded as a
                            // `PureAccessResponse` JSON object; a failure to read the body or to
                            // decode it lands in the catch below.
                            try {
                                response.errorBody()?.let { errJson ->
                                    val errObj : PureAccessResponse = Json.decodeFromString(errJson.string())
                                    // The server message may be null; logging and analytics are
                                    // then skipped, but the reset and dialog below still run.
                                    val errMsg: String? = errObj.message
                                    errMsg?.let {
                                        Log.e("=MFR=", it)
                                        ZentraLogger.w("=MFR=",errMsg,SentryLevel.ERROR)
                                        analytics.track("Mobile Credential Activation Failure", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId); put("errorMessage", errMsg) })
                                    }
                                    // Clearing the stored credentials keeps `onViewCreated` from
                                    // treating this device as already activated.
                                    dataRepository.mobileAccessCredentials = null
                                    showProgressSpinner = View.INVISIBLE
                                    buttonVisibility = View.VISIBLE
                                    longDescriptionText = context.getString(R.string.access_using)
                                    titleText = context.getString(R.string.mobile_access)
                                    showProgressSpinner = View.INVISIBLE
                                    notifyPropertyChanged(BR.showProgressSpinner)
                                    notifyPropertyChanged(BR.longDescriptionText)
                                    notifyPropertyChanged(BR.titleText)
                                    notifyPropertyChanged(BR.buttonVisibility)
                                    dialogMessage = context.getString(R.string.failed_to_create)
                                    nextAction.value = Action.create(Action.Type.SHOW_ERROR_DIALOG)
                                }
                            } catch (err: Exception) {
                                // Failing to read or decode the error body gets the same reset and dialog as
                                // a decoded error. Analytics receives the generic failure text
                                // instead.
                                ZentraLogger.e("=MFR=","  -> ****** Exception(e): $err",err)
                                // Cleared for the same reason as in the decoded-error path.
                                dataRepository.mobileAccessCredentials = null
                                val errMsg = context.getString(R.string.failed_to_create)
                                ZentraLogger.w("=MFR=",errMsg,SentryLevel.ERROR)
                                analytics.track("Mobile Credential Activation Failure", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId); put("errorMessage", errMsg) })
                                showProgressSpinner = View.INVISIBLE
                                buttonVisibility = View.VISIBLE
                                longDescriptionText = context.getString(R.string.access_using)
                                titleText = context.getString(R.string.mobile_access)
                                showProgressSpinner = View.INVISIBLE
                                notifyPropertyChanged(BR.showProgressSpinner)
                                notifyPropertyChanged(BR.longDescriptionText)
                                notifyPropertyChanged(BR.titleText)
                                notifyPropertyChanged(BR.buttonVisibility)
                                dialogMessage = context.getString(R.string.failed_to_create)
                                nextAction.value = Action.create(Action.Type.SHOW_ERROR_DIALOG)
                            }
                        }
                    }

                    // Reached when the request itself fails, for example on a network error or
                    // when the success body cannot be deserialized.
                    override fun onError(throwable: Throwable) {
                        SentryLogcatAdapter.e("=MFR=", "  --> ****** onError(throwable): $throwable")
                        // A serialization failure gets the same reset, analytics event and
                        // retryable dialog as an HTTP error, with the generic failure text.
                        if (throwable is SerializationException) {
                            SentryLogcatAdapter.e("=MFR=", "    --> errMsg: ${throwable.message}")
                            dataRepository.mobileAccessCredentials = null
                            val errMsg = context.getString(R.string.failed_to_create)
                            ZentraLogger.w("=MFR=",errMsg,SentryLevel.ERROR)
                            analytics.track("Mobile Credential Activation Failure", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId); put("errorMessage", errMsg) })
                            showProgressSpinner = View.INVISIBLE
                            notifyPropertyChanged(BR.showProgressSpinner)
                            buttonVisibility = View.VISIBLE
                            notifyPropertyChanged(BR.buttonVisibility)
                            longDescriptionText = context.getString(R.string.access_using)
                            notifyPropertyChanged(BR.longDescriptionText)
                            titleText = context.getString(R.string.mobile_access)
                            notifyPropertyChanged(BR.titleText)
                            dialogMessage = context.getString(R.string.failed_to_create)
                            nextAction.value = Action.create(Action.Type.SHOW_ERROR_DIALOG)
                        } else {
                            // Analytics and the warning are sent only when the throwable has a
                            // localized message; the spinner is hidden either way.
                            throwable.localizedMessage?.let { errMsg ->
                                ZentraLogger.w("=MFR=",errMsg,SentryLevel.ERROR)
                                analytics.track("Mobile Credential Activation Failure", buildJsonObject { put("mobileAppId", dataRepository.mobileDeviceId); put("errorMessage", errMsg) })
                            }
                            showProgressSpinner = View.INVISIBLE
                            notifyPropertyChanged(BR.showProgressSpinner)
                            // The button and texts are left as they are; `GenericErrHandler` picks
                            // the follow-up action and posts it through `nextAction`.
                            GenericErrHandler.handle(context, nextAction, throwable)
                        }
                    }
                })
    }

    /**
     * Builds the retry/cancel dialog around the latest `dialogMessage` and wires its buttons to
     * `errorDialogClickListener`.
     */
    fun getErrorDialog() : ErrorDialog {
        val errorDialog = ErrorDialog.newInstance(R.string.activate_credential_err_title, dialogMessage, false, R.string.retry, R.string.cancel)
        errorDialog.setOnClickListener(errorDialogClickListener)
        return errorDialog
    }

    /**
     * Cancel only logs, because every path that shows the dialog has already restored the idle
     * layout. Retry repeats the progress-state switch of `onCreateCredentialsClicked` and resends
     * the request.
     */
    private val errorDialogClickListener = object : ErrorDialog.ErrorDialogOnClickListener {
        override fun onNegativeButtonClick() {
            Log.i("=MFR=","        --> CANCEL.")
        }

        override fun onPositiveButtonClick() {
            Log.i("=MFR=","        --> RETRY...")
            showProgressSpinner = View.VISIBLE
            notifyPropertyChanged(BR.showProgressSpinner)
            buttonVisibility = View.INVISIBLE
            notifyPropertyChanged(BR.buttonVisibility)
            longDescriptionText = context.getString(R.string.activating_mobile_access_in_progress)
            titleText = context.getString(R.string.activating_mobile_access)
            notifyPropertyChanged(BR.titleText)
            notifyPropertyChanged(BR.longDescriptionText)
            createCredentials()
        }
    }

    /**
     * Delegates logout to `auth0Provider`, passing the caller's context and completion callback
     * through unchanged.
     */
    override fun logoutWithAuthProvider(launchingContext: Context, onSuccess: () -> Unit) {
        auth0Provider.logout(launchingContext, onSuccess)
    }

    /**
     * Hides the button before sending, which keeps a second tap from starting a parallel request
     * while this one is pending.
     */
    fun onCreateCredentialsClicked(button: View) {
        Log.i("=MFR=","ID:${button.id} onCreateCredentialsClicked()")
        showProgressSpinner = View.VISIBLE
        notifyPropertyChanged(BR.showProgressSpinner)
        buttonVisibility = View.INVISIBLE
        notifyPropertyChanged(BR.buttonVisibility)
        longDescriptionText = context.getString(R.string.activating_mobile_access_in_progress)
        notifyPropertyChanged(BR.longDescriptionText)
        titleText = context.getString(R.string.activating_mobile_access)
        notifyPropertyChanged(BR.titleText)
        createCredentials()
    }

    /**
     * When a non-empty credential list is already stored, the screen is told to move on with
     * `CREATED` false, unlike the true sent after a new activation. A null or empty list leaves
     * the screen in its idle state.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        // Kick the Fragment back into the appropriate state if need be
        dataRepository.mobileAccessCredentials?.let { mobileCredentials ->
            if (mobileCredentials.isNotEmpty()) {
                nextAction.value = Action.create(Action.Type.GENERIC, mapOf("CREATED" to false))
            }
        }
    }

    /**
     * Calls the API with a callback rather than Rx, and maps its four result kinds to actions.
     * Success emits `CREATED` true without touching the spinner.
     */
    private fun generateNoTourMobileCredentials(mobileCredentialId: Int) {
      Log.d("=MFR=", "CreateMobileAccessCredentialsViewModel::generateNoTourMobileCredentials()")
      generateNoTourMobileCredentialsApi.generate(mobileCredentialId) { response ->
        Log.d("=MFR=", "CreateMobileAccessCredentialsViewModel::onNoTourCredentialsResponse(...)")
        when (response) {
          is ApiResponse.Success -> {
            // Send back to UI load
            nextAction.value = Action.create(Action.Type.GENERIC, mapOf("CREATED" to true))
          }
          is ApiResponse.Error -> {
            // A no-tour failure does not undo the mobile credential: the spinner is hidden, a
            // snackbar reports the failure, and the screen still receives `CREATED` true as a
            // second, later action.
            showProgressSpinner = View.INVISIBLE
            notifyPropertyChanged(BR.showProgressSpinner)
            nextAction.value = Action.create(Action.Type.SHOW_SNACKBAR_MESSAGE, mapOf("MESSAGE" to context.getString(R.string.failed_to_create_no_tour_credentials)))
            // Send back to UI load
            nextAction.value = Action.create(Action.Type.GENERIC, mapOf("CREATED" to true))
          }
          is ApiResponse.InvokeGenericErrorHandler -> {
            // This branch leaves the spinner as it is and lets the generic handler choose what
            // happens next.
            GenericErrHandler.handle(context, nextAction, response.throwable)
          }
          is ApiResponse.Unauthorized -> {
            // As in the 401 case of the create call, the spinner is hidden and the session-timeout
            // action is emitted.
            showProgressSpinner = View.INVISIBLE
            notifyPropertyChanged(BR.showProgressSpinner)
            nextAction.value = Action.create(Action.Type.SESSION_TIMEOUT)
          }
        }
      }
    }

}
