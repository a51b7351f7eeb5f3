/*
 * Drives the screen that offers a firmware update by turning each FirmwareState emitted by the
 * injected view model into a UI action: a dialog, a dismissal, navigation, a snackbar, a progress
 * animation or a logout. onAttach must inject the view model before onCreateView binds it to the
 * layout and starts collecting its firmwareState flow. Collection runs only while the view is at
 * least STARTED. The cancel dialog is kept in mCancelFwUpdateDialog so that later states can
 * dismiss it.
 */
package com.telmetia.pureaccess.devices.view.fwupdate

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpdateAvailableBinding
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareState
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpdateAvailableViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FirmwareUpdateAvailableFragment: ZentraFragment() {

    private lateinit var binding : FragmentFirmwareUpdateAvailableBinding

    @Inject
    lateinit var deviceFirmwareUpdateAvailableViewModel: FirmwareUpdateAvailableViewModel

    /**
     * Holds the most recent cancel dialog; each call to showCancelFwUpdateDialog overwrites it,
     * and it stays null until the first call.
     */
    var mCancelFwUpdateDialog: AlertDialog? = null

    /*
     * Show dialog to disconnect device/ cancel firmware update
     */
    private fun showCancelFwUpdateDialog(){
        val builder: AlertDialog.Builder = with(AlertDialog.Builder(requireContext())) {
            setTitle(getString(R.string.firmware_update_incomplete_title))
            setMessage(getString(R.string.firmware_update_incomplete_msg))
            setCancelable(true)
            // Each button wraps the view model's lambda property in an OnClickListener; if the
            // binding has no view model or the lambda is null, the button is given no listener.
            setPositiveButton(getString(R.string.disconnect), binding.viewModel?.disconnectButtonClick?.let { DialogInterface.OnClickListener { dialog, which -> it(dialog, which) } } )
            setNegativeButton(getString(R.string.cancel), binding.viewModel?.cancelButtonClick?.let { DialogInterface.OnClickListener { dialog, which -> it(dialog, which) } })
        }
        // show() builds and displays the dialog and returns it; the reference is stored so the
        // cancelled, success and navigate-back states can close it.
        mCancelFwUpdateDialog = builder.show()
    }

    /*
     * Shows dialog asking to confirm the firmware update
     */
    private fun showUpdateConfirmationDialog(): AlertDialog.Builder {
        val builder: AlertDialog.Builder = with(AlertDialog.Builder(requireContext())) {
            setTitle(getString(R.string.update_fw_dialog_title))
            setMessage(getString(R.string.update_fw_dialog_info))
            setCancelable(true)
            // The view model itself is the listener for both buttons, so it must implement
            // DialogInterface.OnClickListener and tell the buttons apart by the which argument.
            setPositiveButton(getString(R.string.update), binding.viewModel)
            setNegativeButton(getString(R.string.cancel), binding.viewModel)
        }
        // The AlertDialog returned by show() is not kept, so no later state can dismiss this
        // dialog.
        builder.show()
        return  builder
    }

    companion object {
        const val TAG:String = "FirmwareUpdateAvailableFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement BaseComponentProvider; otherwise the cast throws
        // ClassCastException.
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
        // The !! throws if the inflated layout is not a data-binding layout.
        binding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_firmware_update_available, null, false))!!
        binding.viewModel = deviceFirmwareUpdateAvailableViewModel
        // Back presses go to the view model; the callback is tied to viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { deviceFirmwareUpdateAvailableViewModel.onBackPressed() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no dialog or navigation runs while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){

                // collectLatest cancels any unfinished handling of the previous state when a new
                // one arrives.
                deviceFirmwareUpdateAvailableViewModel.firmwareState.collectLatest {

                    when(it){

                        is FirmwareState.Idle -> {

                        }
                        is FirmwareState.Generic -> {

                            // Each Generic emission shows a new confirmation dialog.
                            showUpdateConfirmationDialog()
                        }

                        is FirmwareState.UpdateFirmwareCancelled -> {

                            mCancelFwUpdateDialog?.dismiss()
                        }

                        is FirmwareState.FirmwareUpdateSuccess -> {

                            mCancelFwUpdateDialog?.dismiss()
                            // Closes the cancel dialog first so it is not left open over the next
                            // destination.
                            findNavController().navigate(R.id.action_frmwrUpdateAvailableFrag_to_frmwrUpdateSuccessFrag)
                        }

                        is FirmwareState.NavigateBack -> {

                            mCancelFwUpdateDialog?.dismiss()
                            findNavController().navigateUp()
                        }

                        is FirmwareState.ShowSnackbarMessage -> {

                            showSnackbarMessage(it.message, R.id.device_fw_update_available_layout)
                        }

                        is FirmwareState.ProgressAnimShow -> {

                            displayProgressAnimation(null, it.message)
                        }

                        is FirmwareState.ProgressAnimDismiss -> {

                            dismissProgressAnimation()
                        }

                        is FirmwareState.SessionTimeout -> {

                            dismissProgressAnimation()
                            // The logout runs only when the user confirms the timeout dialog.
                            displaySessionTimeoutDialogWithListener {

                                deviceFirmwareUpdateAvailableViewModel.logoutWithAuthProvider(requireContext()){

                                    Intent().apply {

                                        // CLEAR_TASK together with NEW_TASK clears the current
                                        // task, so Back from the login screen cannot return here.
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // The login activity is named by a string, so the name is
                                        // resolved only at runtime.
                                        setClassName(requireContext(),"com.telmetia.pureaccess.mfr.view.LoginActivity")
                                        startActivity(this)
                                        requireActivity().overridePendingTransition(com.telmetia.pureaccess.core.R.anim.enter_from_left, com.telmetia.pureaccess.core.R.anim.exit_to_right)

                                    }
                                }

                            }
                        }

                        is FirmwareState.ShowCancelFirmwareUpdateDialog -> {

                            showCancelFwUpdateDialog()
                        }
                    }
                }

            }
        }
        return binding.root
    }



}
