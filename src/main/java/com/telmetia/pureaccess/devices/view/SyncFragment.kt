/*
 * Shows the sync screen for the selected access point and reacts to flows from SyncViewModel.
 * Dagger injects the view model in onAttach, and onCreateView then binds it to the layout, so
 * injection must run first. Two coroutines tied to the view lifecycle collect while the view is at
 * least STARTED. The first handles device UI states, which drive navigation, progress dismissal
 * and the session-timeout logout. The second collects BLE update status to show or hide the up
 * button.
 */
package com.telmetia.pureaccess.devices.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.BleUpdateStatusUIState
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentSyncBinding
import com.telmetia.pureaccess.devices.viewmodel.BaseDeviceViewModel
import com.telmetia.pureaccess.devices.viewmodel.SyncViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SyncFragment : ZentraFragment() {

    companion object {
        const val TAG = "SyncFragment"
    }

    @Inject
    lateinit var syncViewModel: SyncViewModel

    lateinit var viewBinding: FragmentSyncBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the application does not implement
        // BaseComponentProvider; syncViewModel is usable only after this inject call.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the owner ties the callback to the fragment's lifecycle; while it is
        // active, back presses call navigateUp instead of using default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentSyncBinding.inflate(layoutInflater)
        viewBinding.apply {
            lifecycleOwner = this@SyncFragment
            viewModel = syncViewModel
            accessPoint = syncViewModel.mSelectedAccessPoint
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return; collectLatest cancels a handler that is still running when a newer state
        // arrives.
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.deviceUIState.collectLatest {
                    when(it) {
                        BaseDeviceViewModel.DeviceUIState.DismissProgress -> dismissProgressAnimation()
                        // Passing true pops deviceFragment too, not only the screens above it.
                        BaseDeviceViewModel.DeviceUIState.PopToDeviceListScreen -> findNavController().popBackStack(R.id.deviceFragment, true)
                        BaseDeviceViewModel.DeviceUIState.SessionTimeout -> {
                            dismissProgressAnimation()
                            displaySessionTimeoutDialogWithListener {
                                // Only after logout calls back is the login activity started by
                                // its class-name string; finishing the current activity removes it
                                // from the back stack.
                                syncViewModel.logoutWithAuthProvider(requireContext()) {
                                    val intent = Intent().apply {
                                        setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                                    }
                                    startActivity(intent)
                                    requireActivity().finish()
                                }
                            }
                        }
                        BaseDeviceViewModel.DeviceUIState.NavigateBack -> findNavController().navigateUp()
                        else -> {}
                    }
                }
            }
        }

        this.viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Up is enabled for every status except Syncing; the cast throws if the host is
                // not an AppCompatActivity, and a null action bar makes the call a no-op.
                syncViewModel.bleUpdateStatusUIState.collectLatest {
                    // The up button is hidden while a sync is in progress
                    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(it != BleUpdateStatusUIState.Syncing)
                }
            }
        }

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any progress animation still showing, such as one started before the fragment
        // is destroyed.
        dismissProgressAnimation()
    }
}
