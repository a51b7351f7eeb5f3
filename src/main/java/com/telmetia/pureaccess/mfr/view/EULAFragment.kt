/*
 * Shows the end-user licence agreement during login and sends the user on from it. onAttach
 * injects the view model from the login component that the application supplies, and this must
 * happen before onCreateView inflates and binds the layout. onViewCreated collects the view
 * model's login state. A loaded agreement fills the web view and wires up the GDPR and terms
 * links, and a home-screen state navigates away and reports that back to the view model.
 */
package com.telmetia.pureaccess.mfr.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.mfr.dagger.LoginComponent
import com.telmetia.pureaccess.mfr.dagger.LoginComponentProvider
import com.telmetia.pureaccess.mfr.databinding.FragmentEulaBinding
import com.telmetia.pureaccess.mfr.viewmodel.BaseLoginViewModel.LoginState
import com.telmetia.pureaccess.mfr.viewmodel.EulaViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class EULAFragment : ZentraFragment() {
    @Inject
    lateinit var eulaViewModel: EulaViewModel

    lateinit var loginComponent: LoginComponent

    lateinit var viewBinding : FragmentEulaBinding

    companion object {
        val TAG = this.javaClass.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context is cast to LoginComponentProvider, so the Application class must
        // implement it or this throws ClassCastException.
        loginComponent =
            ((activity?.applicationContext) as LoginComponentProvider).provideLoginComponent()
        // Fills the @Inject fields; eulaViewModel is lateinit and read in onCreateView, so
        // injection must happen here first.
        loginComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentEulaBinding.inflate(layoutInflater)
        viewBinding.viewModel  = eulaViewModel
        // The accept button is enabled only while the checkbox is ticked.
        viewBinding.checkbox.setOnCheckedChangeListener { button, _ ->
            viewBinding.acceptBtn.isEnabled = button.isChecked
        }

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels any handling still running when a newer state arrives.
            eulaViewModel.loginState.collectLatest {
                when (it) {
                    // Every other state is listed and ignored; this screen acts only on the two
                    // below.
                    LoginState.LogIn, LoginState.LogOut, LoginState.NavigateToMFA,
                    LoginState.CancelSelected, LoginState.SaveRestartEnvironment,
                    LoginState.NavigateToEULA, LoginState.EnvironmentPicker, LoginState.Loaded,
                    LoginState.NavigateToAuth0MFARequiredScreen , LoginState.CustomEnvironment,
                    is LoginState.Loading, is LoginState.LoadingError, LoginState.NavigateToSiteSelection->{}
                    is LoginState.NavigateToHomeScreen -> {
                        navigateToHomeScreen(
                            it.privileges,
                            it.mobileCredentialsExists,
                            it.hasResidentialAccessPoints,
                            it.hasMASDKCredentials
                        )
                        // Reported after navigating, so the view model can move on from this
                        // state.
                        eulaViewModel.viewModelNavigateSuccess()
                    }
                    is LoginState.EULALoaded->{
                        // A null response or null text leaves the web view unchanged; the HTML is
                        // loaded with an empty base URL and an empty history URL.
                        it.eulaResponse?.eulaText?.let { eulaHtml ->
                            viewBinding.webView.loadDataWithBaseURL("", eulaHtml, "text/html", "utf-8", "")
                        }
                        // Each link handler is set only when its link is present; otherwise the
                        // text keeps whatever listener it had.
                        it.eulaResponse?.gdprLink?.let { gdprLink ->
                            viewBinding.gdprTextview.setOnClickListener {
                                navigateToLink(gdprLink)
                            }
                        }

                        it.eulaResponse?.termsAndConditionsLink?.let { termsLink ->
                            viewBinding.termsAndConditionsTextview.setOnClickListener {
                                val browserIntent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(termsLink))
                                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(browserIntent)
                            }
                        }
                        // The progress animation is dismissed on every EULALoaded state, even when
                        // the response or its fields are null.
                        dismissProgressAnimation()
                    }
                }

            }
        }
    }

    // Opens the given link in an external viewer.
    private fun navigateToLink(link: String) {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(browserIntent)
    }

}
