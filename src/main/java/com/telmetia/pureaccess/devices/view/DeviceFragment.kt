/*
 * Shows a single device screen and turns the view model's UI state stream into snackbars, a
 * progress animation, a session-timeout logout, and navigation to the lock settings, firmware,
 * Wi-Fi and sync screens. Dependencies are injected in onAttach, so the view model is ready before
 * onCreate registers back handling and before onCreateView binds the layout. Both a back press and
 * any toolbar menu item call disconnect and then return to deviceCommunicationFragment. onPause
 * writes Loaded into the view model's shared mutable state, and the collector does nothing for
 * that state.
 */
package com.telmetia.pureaccess.devices.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentDeviceBinding
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel
import com.telmetia.pureaccess.devices.viewmodel.DeviceViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class DeviceFragment : ZentraFragment() {

    /**
     * This is filled in by injection in onAttach, so it must not be read before that.
     */
    @Inject
    lateinit var deviceViewModel: DeviceViewModel

    lateinit var viewBinding: FragmentDeviceBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast needs the application to implement BaseComponentProvider; otherwise it throws
        // ClassCastException during attach.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and replaces the default back action.
        // It disconnects first, then pops to deviceCommunicationFragment and keeps that
        // destination (inclusive is false).
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            deviceViewModel.disconnect {
                findNavController().popBackStack(R.id.deviceCommunicationFragment, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Setting lifecycleOwner to the view's owner lets bound observables in the layout update
        // only while the view exists.
        viewBinding = FragmentDeviceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = deviceViewModel
            accessPoint = deviceViewModel.mSelectedAccessPoint
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts when it starts again.
            // collectLatest drops unfinished handling of an older state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceViewModel.deviceUIState.collectLatest { uiState ->
                    when (uiState) {
                        is BaseDeviceViewModel.DeviceUIState.ShowSnackbar -> {
                            // The snackbar is anchored to the root layout of this screen by its
                            // view id.
                            showSnackbarMessage(uiState.message, viewBinding.deviceFragmentLayout.id)
                        }

                        is BaseDeviceViewModel.DeviceUIState.ShowProgress -> {
                            displayProgressAnimation(uiState.message)
                        }

                        is BaseDeviceViewModel.DeviceUIState.DismissProgress -> {
                            dismissProgressAnimation()
                        }

                        is BaseDeviceViewModel.DeviceUIState.SessionTimeout -> {
                            // The progress animation is closed before the timeout dialog, so it
                            // does not stay on screen behind the dialog.
                            dismissProgressAnimation()
                            this@DeviceFragment.displaySessionTimeoutDialogWithListener {
                                // After logout, the login screen is started by its class name, and
                                // the host activity is finished so back cannot return here.
                                deviceViewModel.logoutWithAuthProvider(requireContext()) {
                                    val loginIntent = Intent()
                                    loginIntent.setClassName(
                                        requireContext(),
                                        "com.telmetia.pureaccess.mfr.view.LoginActivity"
                                    )
                                    startActivity(loginIntent)
                                    requireActivity().finish()
                                }
                            }
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToNDESettingsScreen -> {
                            findNavController().navigate(R.id.action_deviceFragment_to_ndeLockSettingsFragment)
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToLESettingsScreen -> {
                            findNavController().navigate(R.id.action_deviceFragment_to_leLockSettingsFragment)
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToRCSettingsScreen -> {
                            findNavController().navigate(R.id.action_deviceFragment_to_rcLockSettingsFragment)
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToControlLockSettingsScreen -> {
                            findNavController().navigate(R.id.action_deviceFragment_to_controlLockSettingsFragment)
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToFirmwareScreen -> {
                            // The flag picks the screen: true opens firmwareAvailable, false opens
                            // firmwareUpToDate.
                            if (uiState.updateAvailable) {
                                findNavController().navigate(R.id.action_deviceFragment_to_firmwareAvailableFragment)
                            } else {
                                findNavController().navigate(R.id.action_deviceFragment_to_firmwareUpToDateFragment)
                            }
                            requireActivity().runOnUiThread {
                            }
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToWifiSettingsScreen -> {
                            // These are generated directions that carry a boolean argument, here
                            // always true.
                            val nextScreen = DeviceFragmentDirections
                                .actionDeviceFragmentToWifiSettings(true)
                            findNavController().navigate(nextScreen)
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateToSyncScreen -> {
                            findNavController().navigate(R.id.action_deviceFragment_to_syncFragment)
                        }

                        is BaseDeviceViewModel.DeviceUIState.NavigateBack -> {
                            // This returns to the previous destination in the navigation graph.
                            findNavController().navigateUp()
                        }

                        is BaseDeviceViewModel.DeviceUIState.Loaded -> {
                            // Doing nothing
                        }

                        else -> {}
                    }
                }
            }
        }

        // The provider is registered against viewLifecycleOwner and works only while RESUMED, so
        // it is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // Every selected item disconnects and pops to deviceCommunicationFragment, whatever
            // the item is. Returning true marks the selection as handled.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                deviceViewModel.disconnect {
                    findNavController().popBackStack(R.id.deviceCommunicationFragment, false)
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears any progress animation still showing when the fragment is destroyed.
        dismissProgressAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Writing Loaded replaces the state held, for example a navigate request. If collection
        // sees it again after the screen restarts, it takes no action.
        deviceViewModel.mutableDeviceUIState.update {
            BaseDeviceViewModel.DeviceUIState.Loaded
        }
    }

    companion object {
        const val TAG = "DeviceFragment"
    }
}
