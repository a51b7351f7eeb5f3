/*
 * Hub screen for the lock settings. It injects and binds its view model like the sub-screens. It
 * turns view model actions into navigation, a progress overlay, or a session-timeout logout.
 * onNextAction checks each action in two passes. The first maps every setting-screen action to its
 * navigation action. The second handles back, progress and timeout, and logs any other type as a
 * warning.
 */
package com.telmetia.pureaccess.devices.view.rclock

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentRcSettingsHomeBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcSettingsHomeViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject

/**
 * Lint is silenced because the fallback branch writes through SentryLogcatAdapter rather than
 * Timber.
 */
@SuppressLint("LogNotTimber")
class RcSettingsHomeFragment : ViewModelFragment() {

    @Inject lateinit var rcSettingsHomeViewModel: RcSettingsHomeViewModel
    private var binding: FragmentRcSettingsHomeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike the sub-screens, this one keeps the activity's default up indicator.
        mViewModel = rcSettingsHomeViewModel
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcSettingsHomeBinding.inflate(inflater, container, false).apply {
            vmRcSettingsHome = mViewModel as RcSettingsHomeViewModel
        }

        return binding?.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)

        // Settings screen navigation
        when (action.type) {
            // Each NAVIGATE_TO_RC_* type maps to exactly one action id from this fragment in the
            // nav graph.
            Action.Type.NAVIGATE_TO_RC_BEEPER_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcBeeperFragment) }
            Action.Type.NAVIGATE_TO_RC_LATCH_INT_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcLatchIntervalFragment) }
            Action.Type.NAVIGATE_TO_RC_POWER_FAIL_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcPowerFailModeFragment) }
            Action.Type.NAVIGATE_TO_RC_FIRST_PERSON_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcFirstPersonInFragment) }
            Action.Type.NAVIGATE_TO_RC_TAMPER_SENSE_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcTamperSensitivityFragment) }
            Action.Type.NAVIGATE_TO_RC_REQUEST_TO_EXIT_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcRequestToExitFragment) }
            Action.Type.NAVIGATE_TO_RC_AUXILIARY_INPUT_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcAuxiliaryInputFragment) }
            Action.Type.NAVIGATE_TO_RC_KEYPAD_BACKLIGHT_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcKeypadBacklightFragment) }
            Action.Type.NAVIGATE_TO_RC_NETWORK_SETTING_SCREEN -> { findNavController().navigate(R.id.action_rcSettingsHomeFragment_to_rcNetworkSettingsFragment) }
            else -> { }
        }

        when (action.type) {
            Action.Type.NAVIGATE_BACK -> {
                // navigateUp pops back to the previous destination. The pending transition then
                // replaces the default animation with enter-from-left and exit-to-right.
                findNavController().navigateUp()
                activity?.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
            }

            // The overlay shows the updating message until a PROGRESS_ANIM_DISMISS action arrives.
            Action.Type.PROGRESS_ANIM_SHOW -> { displayProgressAnimation(null, getString(R.string.updating_message)) }
            Action.Type.PROGRESS_ANIM_DISMISS -> { dismissProgressAnimation() }

            Action.Type.SESSION_TIMEOUT -> {
                // The logout starts only when the dialog's listener fires, not when the timeout
                // action arrives.
                displaySessionTimeoutDialogWithListener {
                    // requireContext throws if the fragment has detached by the time the user
                    // answers the dialog.
                    val ctx = requireContext()
                    rcSettingsHomeViewModel.logoutWithAuthProvider(ctx) {
                        val intent = Intent().apply {
                            // The login screen is found by class name string, so this module needs
                            // no compile-time reference to it.
                            setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                        }
                        this.startActivity(intent)
                        // The current activity is finished so back navigation from the login
                        // screen cannot return here.
                        requireActivity().finish()
                    }
                }
            }

            else -> { SentryLogcatAdapter.w("=MFR=", "    --> Unhandled action???") }
        }
    }
}
