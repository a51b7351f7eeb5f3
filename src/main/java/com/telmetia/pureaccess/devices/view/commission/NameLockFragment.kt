/*
 * Shows the lock-naming step of commissioning. onAttach injects a CommissioningViewModel through a
 * Dagger component, and onCreateView binds it to the layout and tells it the view was created. The
 * add-lock button clears the selected access point and opens the edit-name screen, while a search
 * menu item filters the view model's precommissioned adapter as the text changes. While the view
 * is at least STARTED, the fragment collects nameLockState. A NavigateToScreen state copies the
 * access point's id and name into the view model, opens network selection for wireless points and
 * discovery for the rest, then reports the move back.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentNameLockBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NameLockFragment : ZentraFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: FragmentNameLockBinding

    /**
     * Filled by inject(this) in onAttach; the same instance backs the layout binding, the search
     * filter and the state collector.
     */
    @Inject
    lateinit var mCommissioningViewModel: CommissioningViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the Application to implement BaseComponentProvider, otherwise onAttach
        // throws ClassCastException.
        val baseComponent = (context.applicationContext as BaseComponentProvider).provideBaseComponent()
        DaggerFragmentComponent.builder()
            .baseComponent(baseComponent)
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding = FragmentNameLockBinding.inflate(layoutInflater)
        mViewBinding.viewModel = mCommissioningViewModel
        // Runs on every view creation, including when the fragment comes back from the back stack
        // with a new view.
        mViewBinding.viewModel?.onNameLockViewCreated()

        mViewBinding.addNewLockButton.setOnClickListener {
            // Clearing the selected id first means the edit screen starts with no access point
            // chosen.
            mViewBinding.viewModel?.setSelectedAccessPointId(null)
            findNavController().navigate(R.id.action_NameLockFragment_to_EditLockNameFragment)
        }

        //Handle search
        val menuHost: MenuHost = requireActivity()
        // Bound to viewLifecycleOwner at RESUMED, so the search item is added only while the view
        // is resumed and is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.search_options_menu, menu)
                val searchItem = menu.findItem(R.id.search)
                val searchView = searchItem.actionView as SearchView

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Returning false leaves submit handling to the SearchView's default
                        // behaviour.
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Filters on every keystroke, and clearing the field sends an empty string
                        // to the same filter.
                        mCommissioningViewModel.precommissionedAdapter.filter.filter(newText)
                        return false
                    }
                })
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // No item is handled here, so returning false lets other providers see the
                // selection.
                return false;
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, and
            // collectLatest cancels handling of a state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mCommissioningViewModel.nameLockState.collectLatest { state ->
                    if (state == CommissioningViewModel.NameLockState.Loaded) {
                        Log.d(TAG,"State "+state)
                    } else if (state is CommissioningViewModel.NameLockState.NavigateToScreen) {
                        // Remember the selected access point before moving on
                        val accessPoint = state.accesspoint
                        // A null id or name leaves the earlier selection in the view model
                        // unchanged.
                        accessPoint.id?.let { mCommissioningViewModel.setSelectedAccessPointId(it) }
                        accessPoint.name?.let { mCommissioningViewModel.setSelectedDeviceName(it) }

                        // For example, a point where isWireless() is true goes to
                        // SelectNetworkFragment, and any other point goes to
                        // DiscoveringListFragment.
                        if (accessPoint.isWireless())
                            findNavController().navigate(R.id.action_NameLockFragment_to_SelectNetworkFragment)
                        else
                            findNavController().navigate(R.id.action_NameLockFragment_to_DiscoveringListFragment)

                        // Reported only after navigate has been called, so the view model learns
                        // that the NavigateToScreen state was acted on.
                        mCommissioningViewModel.viewModelNavigateSuccess()
                    }
                }
            }
        }
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
    }
}
