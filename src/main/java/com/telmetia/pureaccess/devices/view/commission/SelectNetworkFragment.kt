/*
 * Lets the user pick a saved network during commissioning, showing either the network list or an
 * empty-state text. The view model is injected in onAttach and bound to the layout in
 * onCreateView, which also collects addNetworkState while the view is resumed. A navigate state
 * opens device discovery and then resets the state. A loaded state refreshes the adapter. A delete
 * state removes the item and shows a snackbar whose undo puts the item back at its old position. A
 * skip menu item opens a confirmation dialog; its positive button clears the selected network and
 * goes to discovery.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.mvvmfw.view.ErrorDialog
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.core.network.model.accesspoint.WifiCmsh
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.NetworkComponentProvider
import com.telmetia.pureaccess.devices.databinding.FragmentSelectNetworkBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel
import com.telmetia.pureaccess.devices.viewmodel.commission.CommNetworkSettingsViewModel.AddNetworkState
import com.telmetia.pureaccess.devices.viewmodel.commission.trackAnalyticsSelectWifiScreenViewed
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectNetworkFragment : ZentraFragment() {
    /**
     * Set by the inject call in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var mNetworkSettingsViewModel: CommNetworkSettingsViewModel

    private lateinit var mBinding : FragmentSelectNetworkBinding


    /**
     * Undo passes the same network object and list position to restoreNetworkItem. If the deletion
     * had emptied the list, undo also swaps the empty-state text back to the list, because the
     * restored item would otherwise stay hidden.
     */
    private fun showSnackbarWithAction(message: String, viewId: Int, networkObj: WifiCmsh, networkListItemPosition: Int) {
        val snackbar = Snackbar.make(requireActivity().findViewById(viewId), message, Snackbar.LENGTH_LONG)
        snackbar.setAction(getString(R.string.undo)) {
            mNetworkSettingsViewModel.restoreNetworkItem(networkObj, networkListItemPosition)
            if (mBinding.textviewNoSavedNetwork.visibility == View.VISIBLE) {
                mBinding.textviewNoSavedNetwork.visibility = View.GONE
                mBinding.networkList.visibility = View.VISIBLE
            }
        }
        // Restyles the snackbar's built-in message and action views, which are looked up by their
        // library ids.
        val snackbarTextView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarTextView.setTextColor(resources.getColor(R.color.z_snackbar_text_color, null))

        val snackbarActionTextView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        snackbarActionTextView.isAllCaps = false
        snackbarActionTextView.setTextColor(resources.getColor(R.color.z_snackbar_actiontext_color, null))

        // Adds a close icon to the snackbar's content layout, after the message text. Tapping it
        // dismisses the snackbar without restoring the network.
        val snackbarCloseIcon = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setImageResource(R.drawable.close_24)
            (snackbarTextView.parent as SnackbarContentLayout).addView(this, layoutParams)
            setOnClickListener {
                snackbar.dismiss()
            }
        }

        // Adjust margins programmatically
        val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
        // Only the left and right margins change; the existing top and bottom margins are kept.
        val margin = resources.getDimensionPixelOffset(com.telmetia.pureaccess.core.R.dimen.default_margin)
        layoutParams.setMargins(margin, layoutParams.topMargin, margin, layoutParams.bottomMargin)
        snackbar.view.layoutParams = layoutParams
        snackbar.show()
    }

    /**
     * Injection needs the application context to implement NetworkComponentProvider; if it does
     * not, the cast fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.applicationContext as NetworkComponentProvider).provideNetworkComponentProvider().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSelectNetworkBinding.inflate(inflater, container, false)
        mBinding.vmNetworkSettings = mNetworkSettingsViewModel
        mBinding.addNewNetworkButton.setOnClickListener {
            // Clears this flag before opening the add-network form, so a value left over from an
            // earlier visit is not carried into this path.
            OtherNetworkFragment.hiddenFromShell = false
            findNavController().navigate(R.id.action_SelectNetworkFragment_to_AddNewWifiFragment)
        }

        // Runs each time a view is created, not once per fragment instance.
        mNetworkSettingsViewModel.trackAnalyticsSelectWifiScreenViewed()

        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // States are handled only while the view is resumed. collectLatest cancels handling of
            // a state that is still running when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mNetworkSettingsViewModel.addNetworkState.collectLatest { state ->
                    when (state) {
                        AddNetworkState.NavigateToDeviceDiscoveryScreen -> {
                            findNavController().navigate(R.id.action_SelectNetworkFragment_to_DiscoveringListFragment)
                            // reset the status to the default.
                            mNetworkSettingsViewModel.viewModelSelectNetworkNavigateSuccess()
                        }
                        // Reloads the adapter contents when the view model reports its networks
                        // are loaded.
                        AddNetworkState.LoadedState -> {
                            mNetworkSettingsViewModel.adapter.refreshList()
                        }

                        is AddNetworkState.DeleteNetwork -> {
                            val message = getString(R.string.delete_network_message, state.networkObj.apCnfg.ssid)
                            // The snackbar gets the position before the item is removed, so undo
                            // can reinsert it at that same index. For example, deleting item 2
                            // lets undo restore it at 2.
                            showSnackbarWithAction(message, R.id.network_fragment_layout, state.networkObj, state.networkListItemPosition)
                            mNetworkSettingsViewModel.removeNetworkItem(state.networkListItemPosition)
                            // Shows the empty-state text if the removed item was the last one.
                            updateViewsVisibility()
                        }
                        else -> {}
                    }
                }
            }
        }

        val menuHost: MenuHost = requireActivity()
        // The provider is tied to the view lifecycle at RESUMED, so the skip item appears only
        // while resumed and is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.skip_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if(menuItem.itemId == R.id.skip){
                    showErrorDialog(R.string.dialog_title_network, R.string.dialog_message_network, false, R.string.label_skip, R.string.cancel, errorDialogClickListener)
                }
                // Returns false even for skip, so the selection is not reported as consumed.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViewsVisibility()
    }


    /**
     * Chooses between the empty-state text and the list, based on whether the view model has any
     * stored networks.
     */
    fun updateViewsVisibility() {
        if (mNetworkSettingsViewModel.getStoredNetworks().isEmpty()) {
            mBinding.textviewNoSavedNetwork.visibility = View.VISIBLE
            mBinding.networkList.visibility = View.GONE
        } else {
            mBinding.textviewNoSavedNetwork.visibility = View.GONE
            mBinding.networkList.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the buttons of the skip confirmation dialog opened from the menu.
     */
    private val errorDialogClickListener =
        object : ErrorDialog.ErrorDialogOnClickListener {
            override fun onPositiveButtonClick() {
                // Clears any chosen network, so discovery starts without one.
                mNetworkSettingsViewModel.dataRepo.selectedDeviceNetwork = null
                findNavController().navigate(R.id.action_SelectNetworkFragment_to_DiscoveringListFragment)
            }

            override fun onNegativeButtonClick() {
                Log.d(TAG, "Cancel button clicked")
            }
        }
}
