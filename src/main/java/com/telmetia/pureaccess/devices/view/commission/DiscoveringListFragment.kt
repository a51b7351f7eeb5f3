/*
 * Runs the device-discovery step of commissioning. It injects a CommissioningViewModel, binds it
 * to the layout, connects a toolbar search box to the view model's adapter filter, and reacts to
 * the view model's discovered-device list state. Each state either toggles the progress indicator
 * and the swipe-refresh list, navigates to the lock confirmation screen, or opens an error dialog
 * whose buttons retry the scan or go back. Injection in onAttach must happen before onCreateView,
 * and a scan starts on every resume.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentDiscoveringListBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DiscoveringListFragment : ZentraFragment() {

    @Inject
    lateinit var mCommissioningViewModel: CommissioningViewModel
    lateinit var mViewBinding: FragmentDiscoveringListBinding

    /**
     * The application object must implement BaseComponentProvider or the cast throws. Injection
     * here runs before onCreateView reads mCommissioningViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val baseComponentProvider: BaseComponentProvider =
            context.applicationContext as BaseComponentProvider
        val fragmentComponent = DaggerFragmentComponent.builder().baseComponent(
            baseComponentProvider.provideBaseComponent()
        ).build()
        fragmentComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with no parent, so the root is returned unattached for the fragment manager to
        // add.
        mViewBinding = FragmentDiscoveringListBinding.inflate(layoutInflater)

        mViewBinding.viewModel = mCommissioningViewModel

        val menuHost = requireActivity()
        // The menu is tied to viewLifecycleOwner with RESUMED, so it shows only while the fragment
        // is resumed and is removed when the view is destroyed. A recreated view therefore does
        // not stack a second copy.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_options_menu, menu)
                val searchView = menu.findItem(R.id.search).actionView as SearchView
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Every text change, including clearing the box, re-filters the adapter list.
                    // Returning false keeps the SearchView's default handling.
                    override fun onQueryTextChange(newText: String): Boolean {
                        mCommissioningViewModel.adapter.filter.filter(newText)
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        return false
                    }
                })
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        mCommissioningViewModel.onDiscoveryListCreated()

        // Update the UI as the discovered device list state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is STARTED and restarts on each start.
            // collectLatest cancels handling of a state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mCommissioningViewModel.discoveredDeviceListState
                    .collectLatest { deviceListState ->
                        if (deviceListState is CommissioningViewModel.DiscoveredDeviceListState.Loaded) {
                            mViewBinding.progressBar.visibility = View.GONE
                            mViewBinding.progressText.visibility = View.GONE
                            mViewBinding.swipeRefreshLayout.visibility = View.VISIBLE
                        } else if (deviceListState is CommissioningViewModel.DiscoveredDeviceListState.Loading) {
                            mViewBinding.progressBar.visibility = View.VISIBLE
                            mViewBinding.progressText.visibility = View.VISIBLE
                            mViewBinding.swipeRefreshLayout.visibility = View.GONE
                        } else if (deviceListState is CommissioningViewModel.DiscoveredDeviceListState.NavigateToScreen) {
                            // Navigates by the same action id that
                            // DiscoveringListFragmentDirections wraps.
                            findNavController().navigate(R.id.action_DiscoveringListFragment_to_ConfirmLockFragment)
                        } else if (deviceListState is CommissioningViewModel.DiscoveredDeviceListState.LoadingError) {
                            // The swipe-refresh list keeps whatever visibility it had before the
                            // error.
                            mViewBinding.progressBar.visibility = View.GONE
                            mViewBinding.progressText.visibility = View.GONE
                            showErrorDialog(
                                deviceListState.errorTitle,
                                deviceListState.errorMessage,
                                false,
                                R.string.try_again,
                                R.string.go_back,
                                errorDialogClickListener
                            )
                            // Called right after the dialog is shown, once for each error state
                            // received.
                            mCommissioningViewModel.viewModelDiscoverNavigateSuccess()
                        }
                    }
            }
        }

        return mViewBinding.root
    }

    /**
     * Created with the fragment, so it already exists when onCreateView passes it to the dialog.
     * Try again rescans without the swipe flag, and Go back pops this fragment off the back stack.
     */
    private val errorDialogClickListener: ErrorDialog.ErrorDialogOnClickListener =
        object : ErrorDialog.ErrorDialogOnClickListener {
            override fun onPositiveButtonClick() {
                mCommissioningViewModel.startScan(isSwiped = false)
            }

            override fun onNegativeButtonClick() {
                findNavController().popBackStack()
            }
        }

    override fun onResume() {
        // The swipe layout is set before the scan starts. The safe calls make both lines do
        // nothing if the binding has no view model, and a rescan is requested on every resume,
        // including returns from other screens.
        mViewBinding.viewModel?.swipeToRefresh = mViewBinding.swipeRefreshLayout
        mViewBinding.viewModel?.startScan(isSwiped = false)
        super.onResume()
    }
}
