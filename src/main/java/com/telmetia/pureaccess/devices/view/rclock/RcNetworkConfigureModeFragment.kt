/*
 * Shows the RC network configure mode screen, opened from the network settings screen. Its
 * RcNetworkSettingsViewModel comes from the component that NetworkComponentProvider supplies. It
 * is injected and stored in mViewModel inside onAttach, so it exists before onCreate and
 * onCreateView use it. On NAVIGATE_BACK the fragment follows the configure-IP-to-settings action
 * and then calls the view model's resetNextAction.
 */
package com.telmetia.pureaccess.devices.view.rclock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.NetworkComponentProvider
import com.telmetia.pureaccess.devices.databinding.FragmentRcNetworkConfigureModeBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel
import javax.inject.Inject

/**
 * RC-Network Configure Mode fragment.
 * Shows the network configure mode, reached from {@link RcNetworkSettingsFragment}.
 *
 */
class RcNetworkConfigureModeFragment : ViewModelFragment() {
    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentRcNetworkConfigureModeBinding

    @Inject lateinit var rcNetworkSettingsViewModel: RcNetworkSettingsViewModel

    /**
     * The cast of the application context fails if there is no activity or the application does
     * not implement NetworkComponentProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.applicationContext as NetworkComponentProvider).provideNetworkComponentProvider()
            .inject(this)

        // Assigned right after injection, so the base fragment has it before onCreate.
        mViewModel = rcNetworkSettingsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.z_clear_24)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentRcNetworkConfigureModeBinding.inflate(inflater, container, false)
        // The injected instance is bound directly, with no cast through mViewModel.
        binding.vmNetworkSettings = rcNetworkSettingsViewModel

        return binding.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)

        when(action.type) {
            Action.Type.NAVIGATE_BACK -> {
                findNavController().navigate(
                    R.id.action_rcNetworkConfigureIpFragment_to_rcNetworkSettingsFragment
                )
                // Reset only after the navigate call has been issued.
                rcNetworkSettingsViewModel.resetNextAction()
            }
            else -> {}
        }
    }
}
