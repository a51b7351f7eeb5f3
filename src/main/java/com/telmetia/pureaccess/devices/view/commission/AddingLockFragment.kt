/*
 * Shows the screen displayed while a lock is being commissioned, then moves on to a result screen
 * according to the actions the commissioning view model emits. The injected CommissioningViewModel
 * is set as the fragment's view model in onCreate. onCreateView then binds it to the layout, sets
 * up its state handling and starts commissioning with the backend. onNextAction turns each action
 * type into a move to the success or error destination, a dismissal of the progress animation, or
 * a session-timeout logout. Injection in onAttach must come before onCreate, because onCreate
 * reads the injected field.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.core.utility.displaySessionTimeoutDialogWithListener
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentAddingLockBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel

import javax.inject.Inject

class AddingLockFragment: ViewModelFragment() {

    @Inject
    lateinit var commissioningViewModel: CommissioningViewModel

    lateinit var viewBinding: FragmentAddingLockBinding

    companion object {
        const val TAG = "AddingLockFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment component is built from the application's base component. The cast throws
        // ClassCastException if the application context does not implement BaseComponentProvider.
        DaggerFragmentComponent.builder().baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent()).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Depends on injection in onAttach having already run, since reading the lateinit field
        // earlier throws. The assignment also happens before super.onCreate is called.
        mViewModel = commissioningViewModel
        super.onCreate(savedInstanceState)
    }


    @SuppressLint("LogNotTimber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Inflates with the fragment's own layoutInflater and no parent container.
        viewBinding = FragmentAddingLockBinding.inflate(layoutInflater)
        viewBinding.viewModel = mViewModel as CommissioningViewModel
        (viewBinding.viewModel as CommissioningViewModel).handleCommissioningStates()
        // This runs on every view creation, so a recreated view starts commissioning with the
        // backend again.
        viewBinding.viewModel?.startCommissioningWithBackend()
        return viewBinding.root
    }



    override fun onNextAction(action: Action) {
        super.onNextAction(action)

        when(action.type) {
            Action.Type.NAVIGATE_TO_COMMISSIONING_SUCCESS_SCREEN -> {
                findNavController().navigate(R.id.action_AddingLockFragment_to_SuccessFragment)
            }
            Action.Type.NAVIGATE_TO_COMMISSIONING_ERROR_SCREEN -> {
                findNavController().navigate(R.id.action_AddingLockFragment_to_ErrorFragment)
            }
            Action.Type.NAVIGATE_TO_COMMISSIONING_ERROR_SCREEN_WITH_EXTRA -> {
                // The error text is looked up in the action's data map under the name of the DATA
                // parameter.
                val errorMessage = action.data?.get(Action.ActionParameter.DATA.name) as String
                // Builds typed directions that carry the text as the errorMessage argument of the
                // error destination.
                val action = AddingLockFragmentDirections.actionAddingLockFragmentToErrorFragment(errorMessage)
                findNavController().navigate(action)
            }
            Action.Type.PROGRESS_ANIM_DISMISS -> dismissProgressAnimation()
            Action.Type.SESSION_TIMEOUT -> {
                dismissProgressAnimation()
                // When the dialog is confirmed, the app logs out through the auth provider. The
                // callback then opens the login activity by its class name and finishes the host
                // activity.
                displaySessionTimeoutDialogWithListener {
                    commissioningViewModel.logoutWithAuthProvider(requireContext()) {
                        val intent = Intent()
                        intent.setClassName(requireContext(), "com.telmetia.pureaccess.mfr.view.LoginActivity")
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
            }
            // A firmware update failure is only reported in a long toast, and navigation still
            // goes to the success screen.
            Action.Type.FIRMWARE_UPDATE_ERROR -> {
                Toast.makeText(requireContext(), R.string.firmware_update_error_message, Toast.LENGTH_LONG).show()
                findNavController().navigate(R.id.action_AddingLockFragment_to_SuccessFragment)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedModels = viewBinding.viewModel?.selectedModels
        // Falls back to the generic illustration when no model is selected or the model has no
        // image.
        viewBinding.imageView.setImageResource(selectedModels?.illustrationImage ?: R.drawable.control_illustration)
    }

}
