/*
 * Displays and edits the RC network settings. When the view is created, it binds the view model
 * and asks it to refresh device settings. It also attaches one RcNetworkSettingsTextWatcher to
 * each of the five address fields, so every edit reaches the view model's onEditTextChanged
 * together with the field that changed. The view model drives navigation with actions: one goes
 * forward to the IP configure screen, and one goes back. On back, a non-empty wrongConfigDialogMsg
 * shows the error dialog and keeps the user on this screen. Every handled action ends with
 * resetNextAction.
 */
package com.telmetia.pureaccess.devices.view.rclock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.NetworkComponentProvider
import com.telmetia.pureaccess.devices.databinding.FragmentRcNetworkSettingsBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcNetworkSettingsViewModel
import javax.inject.Inject

/**
 * RC-Network Settings fragment.
 * To display and manage network settings of RC.
 *
 */
class RcNetworkSettingsFragment : ViewModelFragment() {
    /**
     * Set in onCreateView. Reading it before that throws, because it is lateinit.
     */
    private lateinit var binding: FragmentRcNetworkSettingsBinding

    /**
     * Public, because each RcNetworkSettingsTextWatcher reaches the view model through this
     * fragment.
     */
    @Inject lateinit var rcNetworkSettingsViewModel: RcNetworkSettingsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.applicationContext as NetworkComponentProvider).provideNetworkComponentProvider()
                .inject(this)

        // Set after injection, so it is ready before onCreate.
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
        binding = FragmentRcNetworkSettingsBinding.inflate(inflater, container, false)
        binding.vmNetworkSettings = rcNetworkSettingsViewModel
        // Runs every time the view is recreated, for example when the user returns from the
        // configure IP screen, so the fields reload from the device settings.
        rcNetworkSettingsViewModel.refreshDeviceSettings()

        // Each watcher gets its own field, so the view model can tell which address changed. The
        // cast to EditText throws if the layout view is of another type.
        binding.txtIpAddressState.addTextChangedListener(
                RcNetworkSettingsTextWatcher(
                        this,
                        binding.txtIpAddressState as EditText
                )
        )

        binding.txtSubnetMaskState.addTextChangedListener(
                RcNetworkSettingsTextWatcher(
                        this,
                        binding.txtSubnetMaskState as EditText
                )
        )

        binding.txtRouterState.addTextChangedListener(
                RcNetworkSettingsTextWatcher(
                        this,
                        binding.txtRouterState as EditText
                )
        )

        binding.txtIpDnsAddressState.addTextChangedListener(
                RcNetworkSettingsTextWatcher(
                        this,
                        binding.txtIpDnsAddressState as EditText
                )
        )

        binding.txtAlternateDnsAddressState.addTextChangedListener(
                RcNetworkSettingsTextWatcher(
                        this,
                        binding.txtAlternateDnsAddressState as EditText
                )
        )

        return binding.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)

        when(action.type) {
            // Goes forward to the configure IP screen.
            Action.Type.NAVIGATE_TO_RC_NETWORK_CONFIGURE_IP_SCREEN -> {

                findNavController().navigate(
                        R.id.action_rcNetworkSettingsFragment_to_rcNetworkConfigureIpFragment
                )

                rcNetworkSettingsViewModel.resetNextAction()
            }
            Action.Type.NAVIGATE_BACK -> {
                //Check if the configuration has an error message
                if((rcNetworkSettingsViewModel.wrongConfigDialogMsg as String).isNotEmpty()) {
                    //show the error dialog
                    rcNetworkSettingsViewModel.getErrorDialog().show(
                            parentFragmentManager,
                            "RcNetworkSettingsFragment"
                    )
                    // No navigation happens, so the user stays here to correct the settings.
                    rcNetworkSettingsViewModel.resetNextAction()
                }
                else {
                    // The configuration is valid, so the user leaves for the settings home screen.
                    findNavController().navigate(
                            R.id.action_rcNetworkSettingsFragment_to_rcSettingsHomeFragment
                    )
                    rcNetworkSettingsViewModel.resetNextAction()
                }
            }
            else -> {}
        }
    }

    companion object {
    }
}
