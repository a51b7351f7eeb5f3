/*
 * Shows the device scan screen, which fetches access points through the injected view model and
 * reacts to the scan states it emits. onAttach injects the view model before onCreateView binds it
 * to the layout and registers an options menu whose add item opens device type selection. Once the
 * view is resumed, onViewCreated runs the Bluetooth permission check and then inspects the
 * adapter. With no adapter it only logs, with Bluetooth off it navigates to the Bluetooth required
 * screen, and with Bluetooth on it requests access points and collects deviceScanState. Each
 * collected state does nothing, shows a snackbar, opens the device communication screen or runs
 * the session timeout logout back to the login activity.
 */
package com.telmetia.pureaccess.devices.view

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentDeviceScanBinding
import com.telmetia.pureaccess.devices.viewmodel.DeviceScanViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The DeviceScanFragment class supports device scanning.
 */
class DeviceScanFragment : ZentraFragment() {

    /**
     * Navigation arguments for this destination; refreshAccessPoints decides whether onCreateView
     * starts an early fetch.
     */
    private val args: DeviceScanFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var viewBinding: FragmentDeviceScanBinding
    @Inject
    lateinit var deviceScanViewModel: DeviceScanViewModel

    /**
     * Injection has to finish here, before onCreateView, because deviceScanViewModel is lateinit
     * and is read while building the binding.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Requires the application object to implement BaseComponentProvider, otherwise the cast
        // throws ClassCastException during attach.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentDeviceScanBinding.inflate(layoutInflater)
        // Gives the layout's data binding expressions access to the view model; with the view
        // lifecycle owner set on the next line, lifecycle-aware bound data is observed only while
        // the view exists.
        viewBinding.viewModel = deviceScanViewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        val menuHost: MenuHost = requireActivity()

        // Registered against the view lifecycle at RESUMED, so the menu is shown only while this
        // screen is resumed and is removed automatically when the view is destroyed, with no
        // manual removal call.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.device_scan_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    // Returning true marks the selection as handled; returning false for other ids
                    // lets other menu providers or the activity handle them.
                    R.id.add_device -> {
                        findNavController().navigate(R.id.action_DeviceScanFragment_to_SelectDeviceTypeFragment)
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Start fetching the access points while user is viewing the access points screen
        if (args.refreshAccessPoints) {
            // This fetch runs only when the arguments ask for it; the resumed block below requests
            // access points again once Bluetooth is confirmed enabled.
            viewBinding.viewModel?.getAccessPoints()
        }
        return viewBinding.root
    }

    @SuppressLint("LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block starts only when the view lifecycle reaches RESUMED, suspends while it is
        // below that state and is cancelled when the view is destroyed, so navigation and dialogs
        // are not triggered while the screen is not showing.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            checkBluetoothPermissions(
                onCompletion = {
                    // Check if Bluetooth is supported on the mobile device
                    val bluetoothAdapter: BluetoothAdapter? = requireContext().getSystemService(BluetoothManager::class.java).adapter
                    // If Bluetooth isn't supported then show appropriate message
                    if (bluetoothAdapter == null) {
                        Log.d(TAG, "Device doesn't support Bluetooth")
                    } else {
                        // Device supports Bluetooth. So now check if it is enabled or not.
                        if (bluetoothAdapter.isEnabled) {
                            Log.d(TAG, "Bluetooth is enabled")
                            // A child coroutine in the same view scope, so the collection, which
                            // does not end by itself, is cancelled together with the view.
                            launch {
                                deviceScanViewModel.getAccessPoints()
                                // Only the newest state matters: a state that arrives while the
                                // previous one is still being handled cancels that handling.
                                deviceScanViewModel.deviceScanState.collectLatest {
                                    when (it) {
                                        is DeviceScanViewModel.DeviceScanState.SessionTimeout -> {
                                            // Call the dialog and handle OK and Cancel cases accordingly
                                            this@DeviceScanFragment.displaySessionTimeoutDialogWithListener(onButtonClickedListener = {
                                                deviceScanViewModel.logoutWithAuthProvider(requireContext(),  onSuccess = {
                                                    // Move the user back to login screen
                                                    val loginActivityIntent = Intent()
                                                    loginActivityIntent.setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                                                    startActivity(loginActivityIntent)
                                                    requireActivity().finish()
                                                })
                                            })
                                        }

                                        is DeviceScanViewModel.DeviceScanState.Loaded -> Unit

                                        is DeviceScanViewModel.DeviceScanState.Error -> {
                                            val errorMessage: String = it.message
                                            // The snackbar is anchored to the fragment's root
                                            // layout by its view id.
                                            showSnackbarMessage(msg = errorMessage, layoutId = viewBinding.deviceScanFragmentLayout.id)
                                        }

                                        // navigate throws if the action is not defined from the
                                        // current destination, so this check skips the jump when a
                                        // repeated NavigateToDeviceList arrives after the screen
                                        // has already left the scan destination.
                                        DeviceScanViewModel.DeviceScanState.NavigateToDeviceList -> {
                                            // Only navigate to Device List screen when the current screen is "Device Scan"
                                            if (findNavController().currentDestination?.id == R.id.deviceScanFragment) {
                                                findNavController().navigate(R.id.action_DeviceScanFragment_to_DeviceCommunicationFragment)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            /*
                        Bluetooth is disabled on the mobile device.
                        Navigate to "BluetoothRequiredFragment" screen.
                        */
                            Log.d(TAG, "Bluetooth is disabled, request it")
                            // Reached when an adapter exists but is turned off; the permission
                            // check's onBluetoothRequired callback leads to the same destination.
                            findNavController().navigate(R.id.action_DeviceScanFragment_to_BluetoothRequiredFragment)
                        }
                    }
                }, onBluetoothRequired = {
                    findNavController().navigate(R.id.action_DeviceScanFragment_to_BluetoothRequiredFragment)
                }
            )
        }
    }
}
