/*
 * Login landing screen: the fragment takes its LoginViewModel from the application's login
 * component, binds it to the layout, and while the view is resumed asks the view model to check
 * stored credentials, then reacts to each emitted login state. Depending on the state, it shows or
 * hides progress, shows an error snackbar, navigates, logs out, starts a browser login, or opens
 * environment dialogs. After each navigation, and before a browser login starts, it calls
 * viewModelNavigateSuccess. The two environment dialogs pass the chosen base URL to
 * handlePickerDialogClicked. The save alert finishes every activity in the task and ends the
 * process.
 */
package com.telmetia.pureaccess.mfr.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.BuildConfig
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.dagger.LoginComponent
import com.telmetia.pureaccess.mfr.dagger.LoginComponentProvider
import com.telmetia.pureaccess.mfr.databinding.FragmentLoginLandingBinding
import com.telmetia.pureaccess.mfr.viewmodel.BaseLoginViewModel.LoginState
import com.telmetia.pureaccess.mfr.viewmodel.LoginViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginLandingFragment : ZentraFragment() {

    /**
     * Assigned in onAttach, so it is set before onCreateView reads the injected view model.
     */
    lateinit var loginComponent: LoginComponent

    @Inject
    lateinit var loginViewModel: LoginViewModel
    lateinit var viewBinding: FragmentLoginLandingBinding

    companion object {
        /**
         * Log tag used when a browser login reports an error.
         */
        val TAG: String = javaClass.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws if there is no activity or if the application context does not implement
        // LoginComponentProvider; injection must run here, before onCreateView touches
        // loginViewModel.
        loginComponent = (activity?.applicationContext as LoginComponentProvider).provideLoginComponent()
        loginComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentLoginLandingBinding.inflate(layoutInflater)
        // Hands the view model to the layout's data binding variable, so the layout's own bindings
        // can use it.
        viewBinding.viewModel = loginViewModel

        // The block below is cancelled when the view leaves RESUMED and restarts when it returns,
        // so checkAuth0Creds runs again on every resume and a fresh collection begins.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loginViewModel.checkAuth0Creds()
                // collectLatest drops the handling of an older state if a newer one arrives while
                // that handling is still suspended.
                loginViewModel.loginState.collectLatest { state ->
                    if (state == LoginState.Loaded) {
                        dismissProgressAnimation()
                    } else if (state is LoginState.Loading) {
                        displayProgressAnimation(message = state.loadingMessage)
                    } else if (state is LoginState.LoadingError) {
                        dismissProgressAnimation()
                        showSnackbarMessage(state.errorMessage, R.id.login_layout)
                    } else if (state == LoginState.NavigateToEULA) {
                        dismissProgressAnimation()
                        findNavController().navigate(R.id.action_LoginLandingFragment_to_EULAFragment)
                        // Reports the completed navigation to the view model; the other navigation
                        // branches follow the same navigate-then-report order.
                        loginViewModel.viewModelNavigateSuccess()
                    } else if (state == LoginState.NavigateToMFA) {
                        dismissProgressAnimation()
                        findNavController().navigate(R.id.action_LoginLandingFragment_to_MFARequiredFragment)
                        loginViewModel.viewModelNavigateSuccess()
                    } else if (state == LoginState.NavigateToSiteSelection) {
                        dismissProgressAnimation()
                        findNavController().navigate(R.id.action_LoginLandingFragment_to_SiteSelectionFragment)
                        loginViewModel.viewModelNavigateSuccess()

                    } else if (state is LoginState.NavigateToHomeScreen) {
                        navigateToHomeScreen(
                            tabs = state.privileges,
                            mobileCredentialsExists = state.mobileCredentialsExists,
                            hasResidentialAccessPoints = state.hasResidentialAccessPoints,
                            hasMaSdkCredentials = state.hasMASDKCredentials,
                        )
                        loginViewModel.viewModelNavigateSuccess()
                    } else if (state == LoginState.LogOut) {
                        logout()
                    } else if (state == LoginState.CustomEnvironment) {
                        showCustomEnvPicker()
                    } else if (state == LoginState.EnvironmentPicker) {
                        showEnvPicker()
                    } else if (state == LoginState.LogIn) {
                        // The state is acknowledged before the browser login starts, unlike the
                        // navigation branches, which report after navigating.
                        loginViewModel.viewModelNavigateSuccess()
                        loginWithBrowser()
                    } else if (state == LoginState.SaveRestartEnvironment) {
                        showSaveEnvAlert()
                    } else if (state == LoginState.NavigateToAuth0MFARequiredScreen) {

                    } else if (state is LoginState.EULALoaded) {

                    } else if (state == LoginState.CancelSelected) {

                    }
                }
            }
        }
        return viewBinding.root
    }

    /**
     * The action bar is hidden on every resume, not once, because other screens may show it again.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    /**
     * The snackbar appears only after the provider logout calls back, and always after the
     * optional onSuccess has run.
     */
    private fun logout(onSuccess: () -> Unit = {}) {
        loginViewModel.logoutWithAuthProvider(requireContext()) {
            onSuccess()
            showSnackbarMessage(getString(R.string.account_deactivated), R.id.login_layout)
        }
    }

    private fun loginWithBrowser() {
        // The provider login starts only inside this callback; on success startLoginFlow lets the
        // view model push the next states into loginState.
        checkOnRequiredPermissions {
            loginViewModel.loginWithAuthProvider(
                requireContext(),
                onSuccess = {
                    loginViewModel.startLoginFlow()
                },
                onError = { errorMessage ->
                    SentryLogcatAdapter.e(TAG, "Login Error: $errorMessage")
                    showSnackbarMessage(errorMessage, R.id.login_layout)
                }
            )
        }
    }

    private fun showSaveEnvAlert() {
        val alertBuilder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())

        with(alertBuilder) {
            setTitle(getString(R.string.env_exit_title))
            // The dialog cannot be dismissed by back or an outside tap, so the only way out is the
            // OK button, which ends the app.
            setCancelable(false)
            setMessage(getString(R.string.env_exit_message))
            setPositiveButton(getString(R.string.env_ok_button)) { di, i ->
                if (i == AlertDialog.BUTTON_POSITIVE) {
                    // Close the dialog, then close the app and halt the process
                    di.dismiss()

                    // Finishes every activity in the task, then halts the process with status 0,
                    // so the user must launch the app again.
                    activity?.finishAffinity()
                    exitProcess(0)
                }
            }
        }
        alertBuilder.show()
    }

    fun showEnvPicker() {
        // The fixed list of environments offered in the single-choice picker.
        val baseUrls: Array<String> = BuildConfig.BASE_URLS

        var selectedBaseUrl: String = loginViewModel.dataRepository.baseUrl

        if (selectedBaseUrl.isEmpty()) {
            // An empty stored URL falls back to the first entry and is saved back; first() throws
            // if BASE_URLS is empty.
            selectedBaseUrl = baseUrls.first()
            loginViewModel.dataRepository.baseUrl = selectedBaseUrl
        }

        // A mutable holder, so that the click lambdas below can read and update the chosen index.
        val selectedUrlIndex = Ref.IntRef()
        selectedUrlIndex.element = baseUrls.indexOf(selectedBaseUrl)

        // If environment is currently custom, show custom picker instead
        if (selectedUrlIndex.element < 0) {
            showCustomEnvPicker()
            return
        }

        // Reached only when the stored URL is one of the listed entries.
        val alertBuilder = AlertDialog.Builder(requireContext())

        with(alertBuilder) {
            setTitle(getString(R.string.env_title))
            setCancelable(false)

            selectedUrlIndex.element = baseUrls.indexOf(selectedBaseUrl)
            // Example: with BASE_URLS [a, b, c] and stored URL b, the index is 1, so b is
            // pre-checked; tapping c sets the index to 2 and enables Save.
            setSingleChoiceItems(baseUrls, selectedUrlIndex.element) { dialog, pick ->
                selectedUrlIndex.element = pick
                (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
            }
            // Reads the index at click time, so Save passes whichever entry was picked last.
            setPositiveButton(getString(R.string.env_save_button)) { di, _ ->
                loginViewModel.handlePickerDialogClicked(
                    di,
                    AlertDialog.BUTTON_POSITIVE,
                    baseUrls[selectedUrlIndex.element]
                )
            }
            setNegativeButton(getString(R.string.env_cancel_button)) { di, _ ->
                loginViewModel.handlePickerDialogClicked(di, AlertDialog.BUTTON_NEGATIVE)
            }
            // The neutral button lets the view model handle the switch to the custom URL dialog.
            setNeutralButton(getString(R.string.env_custom_button)) { di, _ ->
                loginViewModel.handlePickerDialogClicked(di, AlertDialog.BUTTON_NEUTRAL)
            }
        }
        // Buttons exist only once the dialog is shown, so their enabled state can only be set
        // after show(); here the index is at least 0, so Save starts enabled.
        val alert: AlertDialog = alertBuilder.show()
        alert.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
            selectedUrlIndex.element >= 0
    }

    fun showCustomEnvPicker() {
        // The text field is prefilled with the stored URL, so a custom value can be edited rather
        // than retyped.
        val customBaseUrl: String = loginViewModel.dataRepository.baseUrl
        val viewToAddToDialog = EditText(requireContext())
        viewToAddToDialog.setText(customBaseUrl)

        val alertBuilder = AlertDialog.Builder(requireContext())
        with(alertBuilder) {
            setTitle(getString(R.string.env_custom_title))
            setCancelable(false)
            setView(viewToAddToDialog)
            // Passes the field's text as typed at the moment Save is pressed.
            setPositiveButton(getString(R.string.env_save_button)) { di, _ ->
                loginViewModel.handlePickerDialogClicked(
                    di,
                    AlertDialog.BUTTON_POSITIVE,
                    viewToAddToDialog.text.toString()
                )
            }
            setNegativeButton(getString(R.string.env_cancel_button)) { di, _ ->
                loginViewModel.handlePickerDialogClicked(di, AlertDialog.BUTTON_NEGATIVE)
            }
            // Reset clears the stored base URL, closes this dialog and reopens the list picker,
            // which reads the stored URL afresh.
            setNeutralButton(getString(R.string.env_reset_button)) { di, _ ->
                loginViewModel.dataRepository.setBaseUrl(null)
                di.dismiss()
                showEnvPicker()
            }
        }
        alertBuilder.show()
    }
}
