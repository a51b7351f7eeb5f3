/*
 * Shows the screen reached after a firmware update succeeds. Dagger injects the view model when
 * the fragment attaches, and the view is inflated through a data binding that holds that view
 * model. A coroutine tied to the view's lifecycle then watches the view model's state flow. Only
 * the NavigateBack state leads to the device communication screen.
 */
package com.telmetia.pureaccess.devices.view.fwupdate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpdateSuccessBinding
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessState
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateSuccessViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FirmwareUpdateSuccessFragment : ZentraFragment() {
    private lateinit var binding: FragmentFirmwareUpdateSuccessBinding
    @Inject
    lateinit var deviceFirmwareUpdateSuccessViewModel: FirmwareUpdateSuccessViewModel

    /**
     * Injection runs here so that the lateinit view model is set before onCreateView gives it to
     * the binding. The application context must implement BaseComponentProvider, or the cast
     * throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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

        // Giving the binding the view model lets the layout's binding expressions reach it.
        binding = FragmentFirmwareUpdateSuccessBinding.inflate(layoutInflater).apply {
            viewModel = deviceFirmwareUpdateSuccessViewModel
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns, so navigation is never attempted on a stopped view. collectLatest drops the
            // handling of an older state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceFirmwareUpdateSuccessViewModel.firmwareUpdateSuccessState.collectLatest { state ->
                    if (state == FirmwareUpdateSuccessState.NavigateBack) {
                        findNavController().navigate(R.id.action_firmwareUpdateSuccessFrag_to_deviceCommunicationFragment)
                    } else if (state == FirmwareUpdateSuccessState.Idle) {
                    }

                }
            }
        }

        return binding.root
    }
}
