/*
 * Drives a screen whose list, search filter and refresh spinner are backed by an injected view
 * model, and reacts to the states that view model emits. Dagger injection in onAttach makes the
 * view model available before onCreateView assigns it to the data-bound layout and hands it the
 * swipe-refresh layout. A menu provider adds a search field that filters the view model's adapter
 * on every keystroke, and an add action that navigates to device type selection. While the view is
 * resumed, a collector turns each emitted state into a dialog, keyboard dismissal, snackbar,
 * permission check or navigation, and onPause resets the view model's state.
 */
package com.telmetia.pureaccess.devices.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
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
import com.telmetia.pureaccess.devices.databinding.FragmentDeviceCommunicationBinding
import com.telmetia.pureaccess.devices.viewmodel.DeviceCommunicationViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A simple [ZentraFragment] subclass.
 */
class DeviceCommunicationFragment : ZentraFragment() {

    /**
     * Filled by the Dagger component in onAttach, so it must not be read before that callback
     * runs.
     */
    @Inject
    lateinit var deviceCommunicationViewModel: DeviceCommunicationViewModel

    lateinit var viewBinding: FragmentDeviceCommunicationBinding
    private lateinit var mInputMethodManager: InputMethodManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the application object does not implement BaseComponentProvider.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater rather than the parameter, and does not
        // attach to the container.
        viewBinding = FragmentDeviceCommunicationBinding.inflate(layoutInflater)
        viewBinding.viewModel = deviceCommunicationViewModel
        // Hands the view model a direct reference to the refresh layout, so it can drive the
        // spinner itself.
        viewBinding.viewModel?.swipeToRefresh = viewBinding.swipeRefreshLayout

        val menuHost: MenuHost = requireActivity()
        // Because the provider is tied to viewLifecycleOwner at RESUMED, the menu appears only
        // while the view is resumed and is removed when the view is destroyed, so a recreated view
        // does not stack duplicate providers.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.devices_menu, menu)
                (menu.findItem(R.id.search).actionView as SearchView).apply {
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            // Returning false leaves the SearchView's default handling in place
                            // after the adapter filter runs.
                            deviceCommunicationViewModel.adapter.filter.filter(newText)
                            return false
                        }
                    })
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.add_device -> {
                        // Returns true only for the add item, so any other item falls through to
                        // other menu providers.
                        findNavController().navigate(R.id.action_DeviceCommunicationFragment_to_SelectDeviceTypeFragment)
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, which is also when the RESUMED-bound state collector below stops.
        deviceCommunicationViewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mInputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This first check only logs on success; a scan starts only when the CheckPermission state
        // arrives and that later check succeeds.
        checkOnRequiredPermissions {
            Log.d(TAG, "success")
        }
        // Called on every view creation, including when the fragment returns from the back stack.
        deviceCommunicationViewModel.setup()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below that state. collectLatest cancels handling of a previous state as soon as a
            // newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                deviceCommunicationViewModel.deviceCommunicationState.collectLatest { state ->
                    when (state) {
                        is DeviceCommunicationViewModel.DeviceCommunicationState.ConfirmDeletionWithName -> {
                            showConfirmationDialog(state.name)
                        }

                        DeviceCommunicationViewModel.DeviceCommunicationState.DismissKeyboard -> try {
                            // Uses this view's window token, and any exception from the call is
                            // swallowed.
                            mInputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                        } catch (e: Exception) {
                            // Explicitly ignore exceptions
                        }

                        DeviceCommunicationViewModel.DeviceCommunicationState.Loaded -> {
                            // do nothing
                        }

                        DeviceCommunicationViewModel.DeviceCommunicationState.NavigateToDeletingDevice -> {
                            findNavController().navigate(R.id.action_deviceCommunicationFragment_to_DeleteDeviceFragment)
                        }

                        // Navigates by the id R.id.navigation, the same id the directions class
                        // exposes as navigation().
                        DeviceCommunicationViewModel.DeviceCommunicationState.NavigateToDoorDetails ->
                            findNavController().navigate(R.id.navigation)

                        is DeviceCommunicationViewModel.DeviceCommunicationState.ShowSnackbar -> {
                            // Anchors the snackbar to the id of the fragment's root layout.
                            showSnackbarMessage(state.message, viewBinding.deviceCommunicationFragmentLayout.id)
                        }

                        DeviceCommunicationViewModel.DeviceCommunicationState.CheckPermission -> {
                            checkOnRequiredPermissions {
                                deviceCommunicationViewModel.startScan()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both buttons share the view model's single click listener, which must distinguish them by
     * the button argument. setCancelable(false) forces the user to pick one, and the returned
     * builder is ignored by the caller here.
     */
    private fun showConfirmationDialog(name: String): AlertDialog.Builder {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.delete_this_lock))
        builder.setMessage(getString(R.string.delete_confirmation, name))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.delete),
            viewBinding.viewModel?.confirmationDialogClickListener
        )
        builder.setNegativeButton(
            getString(R.string.cancel),
            viewBinding.viewModel?.confirmationDialogClickListener
        )
        builder.show()
        return builder
    }
}
