/*
 * Shows the multi-factor sign-in step and turns the shared login state into navigation, sign-in
 * calls and progress display. The view model is injected in onAttach from the login component that
 * the application provides, and it must be in place before onCreate and onCreateView, since both
 * use it. onCreateView binds the view model to the layout and collects its loginState. It
 * navigates to EULA or home, or starts provider sign-in and then user hydration, and reports each
 * navigation back with viewModelNavigateSuccess. Back presses and the Cancel state both go through
 * the same dispatcher callback.
 */
package com.telmetia.pureaccess.mfr.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.dagger.LoginComponentProvider
import com.telmetia.pureaccess.mfr.dagger.LoginComponent
import com.telmetia.pureaccess.mfr.databinding.FragmentMfaRequiredBinding
import com.telmetia.pureaccess.mfr.viewmodel.BaseLoginViewModel
import com.telmetia.pureaccess.mfr.viewmodel.MFARequiredViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MFARequiredFragment : ZentraFragment() {
    private lateinit var loginComponent: LoginComponent
    private lateinit var viewBinding: FragmentMfaRequiredBinding
    /**
     * Runs on the main thread under its own Job, so work started here is not cancelled along with
     * the view's lifecycleScope.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @Inject
    lateinit var mfaRequiredViewModel: MFARequiredViewModel



    companion object {
        /**
         * javaClass here is evaluated inside the companion object, so the tag is the companion's
         * class string, ending in $Companion.
         */
        val TAG = javaClass.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement LoginComponentProvider; otherwise the cast throws, and a
        // null activity also fails this non-null cast.
        loginComponent =
          (activity?.applicationContext as LoginComponentProvider).provideLoginComponent()

        loginComponent.inject(this)
    }

    //used to override the navigation of the hardware back button & the on screen back arrow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner ties the callback to the fragment's lifecycle, so it is only
        // active while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // With a single back-stack entry, navigation up only happens after the provider logout
            // invokes its callback; deeper stacks pop at once.
            if (parentFragmentManager.backStackEntryCount == 1) {
                mfaRequiredViewModel.logoutWithAuthProvider(requireContext(),{ findNavController().navigateUp()})
            }
            else
                findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no container, so the root is
        // returned unattached.
        viewBinding = FragmentMfaRequiredBinding.inflate(layoutInflater)
        viewBinding.viewModel = mfaRequiredViewModel
        // collectLatest cancels a still-running handler when a newer state arrives, and collection
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mfaRequiredViewModel.loginState.collectLatest { state ->
                when (state) {
                    BaseLoginViewModel.LoginState.LogIn, BaseLoginViewModel.LoginState.LogOut -> {
                    }
                    BaseLoginViewModel.LoginState.NavigateToMFA, BaseLoginViewModel.LoginState.NavigateToSiteSelection -> {
                    }
                    BaseLoginViewModel.LoginState.NavigateToEULA -> {
                        findNavController().navigate(
                            R.id.action_MFARequiredFragment_to_EULAFragment)
                        mfaRequiredViewModel.viewModelNavigateSuccess()
                    }
                    is BaseLoginViewModel.LoginState.NavigateToHomeScreen -> {
                        navigateToHomeScreen(state.privileges,
                            state.mobileCredentialsExists,
                            state.hasResidentialAccessPoints,
                            state.hasMASDKCredentials)

                        mfaRequiredViewModel.viewModelNavigateSuccess()
                    }

                    BaseLoginViewModel.LoginState.NavigateToAuth0MFARequiredScreen -> {
                        // If the fragment is detached, context is null and no sign-in is started.
                        context?.let { context ->
                            mfaRequiredViewModel.loginWithAuthProvider(context,
                                {
                                    Log.d(TAG,"Success")
                                    // Hydration runs only after provider login succeeds, and
                                    // handleUserIsHydrated is passed as its completion callback.
                                    scope.launch {
                                        mfaRequiredViewModel.hydrateUser {
                                            mfaRequiredViewModel.handleUserIsHydrated()
                                        }
                                    } },
                                { errorMessage ->
                                    SentryLogcatAdapter.e(TAG,"onError")
                                    // Failures are shown to the user as a long toast with the
                                    // provider's message.
                                    Toast.makeText(this@MFARequiredFragment.context, errorMessage, Toast.LENGTH_LONG).show()
                                },
                                true)
                        }
                    }

                    is BaseLoginViewModel.LoginState.LoadingError -> {}
                    // Hides the progress animation that the Loading state displays.
                    BaseLoginViewModel.LoginState.Loaded -> dismissProgressAnimation()
                    BaseLoginViewModel.LoginState.CustomEnvironment -> {}
                    BaseLoginViewModel.LoginState.EnvironmentPicker -> {}
                    BaseLoginViewModel.LoginState.SaveRestartEnvironment -> {}
                    BaseLoginViewModel.LoginState.CancelSelected -> {
                        // Goes through the back dispatcher so the logout-or-pop rule from onCreate
                        // also applies to Cancel.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        mfaRequiredViewModel.viewModelNavigateSuccess()
                    }

                    is BaseLoginViewModel.LoginState.EULALoaded -> {

                    }
                    is BaseLoginViewModel.LoginState.Loading -> displayProgressAnimation(null, getString(
                        R.string.loading))
                }

            }
        }

        return viewBinding.root
    }
    override fun onResume() {
        // The action bar is shown again on every resume.
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

}
