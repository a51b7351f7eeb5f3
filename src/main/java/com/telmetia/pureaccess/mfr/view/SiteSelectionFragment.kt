/*
 * Shows the site list with a search filter and moves the user on to the EULA, MFA or home screen
 * as the shared login view model's state changes. The view model is injected through the login
 * component in onAttach, so it exists before onCreate uses it in the back-press handler and before
 * onCreateView binds it to the layout. A coroutine tied to the view lifecycle collects the view
 * model's login state and turns each state into progress, toast or navigation calls. An
 * options-menu search field sends each text change to the filter of the view model's adapter.
 */
package com.telmetia.pureaccess.mfr.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.mfr.R
import com.telmetia.pureaccess.mfr.dagger.LoginComponent
import com.telmetia.pureaccess.mfr.dagger.LoginComponentProvider
import com.telmetia.pureaccess.mfr.databinding.FragmentSiteSelectionBinding
import com.telmetia.pureaccess.mfr.viewmodel.BaseLoginViewModel.LoginState
import com.telmetia.pureaccess.mfr.viewmodel.SiteSelectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SiteSelectionFragment : ZentraFragment() {

    private lateinit var viewBinding: FragmentSiteSelectionBinding

    @Inject
    lateinit var siteSelectionViewModel: SiteSelectionViewModel

    private lateinit var loginComponent: LoginComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application context must implement LoginComponentProvider, or this cast throws;
        // injection has to finish here because every later callback reads siteSelectionViewModel.
        loginComponent = (activity?.applicationContext as LoginComponentProvider).provideLoginComponent()
        loginComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed; back does not leave at once but asks the view model to log out, and pops
        // the back stack only in the completion lambda.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            siteSelectionViewModel.logoutWithAuthProvider(requireContext()) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The fragment's own layoutInflater is used and no container is given, so the root is not
        // attached here; the returned view is attached by the fragment.
        viewBinding = FragmentSiteSelectionBinding.inflate(layoutInflater)
        viewBinding.viewModel = siteSelectionViewModel

        val lifecycleOwner = this.viewLifecycleOwner

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, and collectLatest drops work on an older state once a newer one arrives.
        lifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    siteSelectionViewModel.loginState.collectLatest { loginState ->
                        when (loginState) {
                            LoginState.Loaded -> {
                                // do nothing
                            }
                            is LoginState.LoadingError -> {
                                dismissProgressAnimation()
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.eula_loading_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            LoginState.LogOut -> {
                                // do nothing
                            }
                            LoginState.NavigateToEULA -> {
                                dismissProgressAnimation()
                                findNavController().navigate(R.id.action_SiteSelectionFragment_to_EULAFragment)
                                // The view model is told only after navigate has returned, so it
                                // learns of the move after the destination change has been
                                // requested; the MFA and home branches follow the same order.
                                siteSelectionViewModel.viewModelNavigateSuccess()
                            }
                            is LoginState.NavigateToHomeScreen -> {
                                dismissProgressAnimation()
                                navigateToHomeScreen(
                                    loginState.privileges,
                                    loginState.mobileCredentialsExists,
                                    loginState.hasResidentialAccessPoints,
                                    loginState.hasMASDKCredentials
                                )
                                siteSelectionViewModel.viewModelNavigateSuccess()
                            }
                            LoginState.NavigateToMFA -> {
                                dismissProgressAnimation()
                                findNavController().navigate(R.id.action_SiteSelectionFragment_to_MFARequiredFragment)
                                siteSelectionViewModel.viewModelNavigateSuccess()
                            }
                            LoginState.CustomEnvironment, LoginState.EnvironmentPicker, LoginState.NavigateToSiteSelection -> {
                                // do nothing
                            }
                            is LoginState.Loading -> {
                                // Loading is the only branch that shows the progress animation;
                                // the error and navigation branches dismiss it, while the
                                // do-nothing branches leave it as it was.
                                displayProgressAnimation(null, getString(R.string.loading))
                            }
                            LoginState.SaveRestartEnvironment, LoginState.LogIn ->
                                // do nothing
                                Unit
                            LoginState.NavigateToAuth0MFARequiredScreen -> {
                                // do nothing here on Site Selection page
                            }
                            LoginState.CancelSelected -> {
                                // do nothing here on Site Selection page
                            }

                            is LoginState.EULALoaded -> {}
                        }
                    }
                }

            }
        }


        // Search field in the options menu filters the site list
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            // The provider is tied to viewLifecycleOwner at RESUMED, so the search menu appears
            // only while the view is resumed and is removed again when it pauses.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_options_menu, menu)

                val searchItem: MenuItem = menu.findItem(R.id.search)
                val searchView = searchItem.actionView as SearchView

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Each keystroke runs the adapter's filter with the full current text, and
                    // returning false lets SearchView apply its default handling.
                    override fun onQueryTextChange(newText: String): Boolean = false.also {
                        siteSelectionViewModel.adapter.getFilter().filter(newText)
                    }

                    // Submitting does nothing extra, because the list is already filtered on every
                    // change.
                    override fun onQueryTextSubmit(query: String): Boolean = false
                })
            }

            // Returning false leaves menu item clicks to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return viewBinding.root
    }

    override fun onResume() {
        // The action bar that holds the search item is shown again on every resume.
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    companion object {
        /**
         * The tag is a fixed string that other code can use to refer to this fragment.
         */
        const val TAG = "SiteSelectionFragment"
    }
}
