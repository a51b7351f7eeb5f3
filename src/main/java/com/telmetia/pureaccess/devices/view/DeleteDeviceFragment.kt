/*
 * A fragment for deleting a device that gets its view model by Dagger injection, binds it to the
 * layout and turns each state the view model emits into a UI action. Injection runs in onAttach,
 * so the view model is ready when onCreateView binds it and starts collecting its deletingUIState
 * flow. On success it shows a message and goes back. On error it shows a retry dialog whose button
 * is handled by the view model. On session timeout it logs out and replaces this activity with the
 * login screen.
 */
package com.telmetia.pureaccess.devices.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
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
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentDeleteDeviceBinding
import com.telmetia.pureaccess.devices.viewmodel.DeleteDeviceViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
* Delete Device Fragment class
**/

class DeleteDeviceFragment : ZentraFragment() {
    lateinit var viewBinding: FragmentDeleteDeviceBinding

    @Inject
    lateinit var deleteDeviceViewModel: DeleteDeviceViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before onCreateView reads the lateinit view model. The application context
        // must implement BaseComponentProvider, or the cast throws ClassCastException.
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
        viewBinding = FragmentDeleteDeviceBinding.inflate(layoutInflater)
        // The view lifecycle owner, not the fragment's, lets bindings stop observing when the view
        // is destroyed while the fragment lives on.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = deleteDeviceViewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarts on start, so a state may be handled again after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deleteDeviceViewModel.deletingUIState.collectLatest { state ->
                    handleViewModelState(state)
                }
            }
        }

        return viewBinding.root
    }

    private fun handleViewModelState(state: DeleteDeviceViewModel.DeletingUIState) {
        when (state) {
            // Loaded needs no UI change.
            DeleteDeviceViewModel.DeletingUIState.Loaded -> Unit

            DeleteDeviceViewModel.DeletingUIState.Success -> {
                showSnackbarMessage(
                    getString(R.string.device_delete_success),
                    viewBinding.deleteDeviceFragmentLayout.id
                )
                findNavController().navigateUp()
            }

            is DeleteDeviceViewModel.DeletingUIState.Error -> {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.failed_to_delete_device_title))
                builder.setMessage(getString(R.string.failed_to_delete_device_msg))
                // The dialog can't be dismissed by back or outside taps, so the user must press
                // retry. A null view model or listener leaves a button that only closes the
                // dialog.
                builder.setCancelable(false)
                builder.setPositiveButton(
                    getString(R.string.retry),
                    viewBinding.viewModel?.confirmationDialogClickListener
                )
                builder.show()
            }

            DeleteDeviceViewModel.DeletingUIState.SessionTimeout -> {
                displaySessionTimeoutDialogWithListener {
                    deleteDeviceViewModel.logoutWithAuthProvider(
                        requireContext(),
                    ) {
                        val intent =
                            Intent()
                        // The login screen is named by string, so a wrong class name fails only at
                        // runtime.
                        intent.setClassName(
                            requireContext(),
                            "com.telmetia.pureaccess.mfr.view.LoginActivity"
                        )
                        startActivity(intent)
                        // Finishing removes this activity, so back can't return to the timed-out
                        // screen.
                        requireActivity().finish()
                    }
                }
            }

            DeleteDeviceViewModel.DeletingUIState.NavigateBack -> {
                findNavController().navigateUp()
            }
        }
    }
}
