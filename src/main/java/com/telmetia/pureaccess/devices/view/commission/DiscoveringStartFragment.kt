/*
 * Shows the start screen of device discovery during commissioning. onAttach injects a
 * CommissioningViewModel through Dagger, and onCreate hands it to the base class as mViewModel.
 * onCreateView binds it to the inflated layout, and onViewCreated passes the "models" navigation
 * argument to it and picks an illustration. Actions from the view model arrive in onNextAction and
 * become navigation to the name-lock or edit-name screens, or a back pop. The lifecycle order
 * matters: injection precedes onCreate, and viewBinding must exist before onViewCreated reads it.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentDiscoveringStartBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel

import javax.inject.Inject

class DiscoveringStartFragment : ViewModelFragment() {

    @Inject lateinit var commissioningViewModel: CommissioningViewModel
    lateinit var viewBinding: FragmentDiscoveringStartBinding

    private val args: DiscoveringStartFragmentArgs by navArgs()

    companion object {

        const val TAG: String = "DiscoveringStartFragment"

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs after super.onAttach, and the cast needs the Application to implement
        // BaseComponentProvider, otherwise it throws ClassCastException.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs, so any use of mViewModel inside the base class's
        // onCreate finds the injected instance.
        mViewModel = commissioningViewModel

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach to container.
        viewBinding = FragmentDiscoveringStartBinding.inflate(layoutInflater)
        // This cast relies on mViewModel holding the CommissioningViewModel set in onCreate.
        viewBinding.viewModel = mViewModel as CommissioningViewModel

        return viewBinding.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)

        // After the base class has seen the action, any type other than the three below is ignored
        // here.
        when (action.type) {

            Action.Type.NAVIGATE_TO_NAME_LOCK_SCREEN -> {

                findNavController().navigate(R.id.action_DiscoveringStartFragment_to_NameLockFragment)
            }

            Action.Type.NAVIGATE_TO_EDIT_LOCK_NAME_SCREEN -> {

                findNavController().navigate(R.id.action_DiscoveringStartFragment_to_EditNameLockFragment)
            }

            Action.Type.NAVIGATE_BACK -> {

                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The args are built by fromBundle, which throws if "models" is missing or null, so a
        // non-null string is read here.
        val models = args.models
        // The safe call skips the update if the binding's viewModel is null, although onCreateView
        // has set it.
        viewBinding.viewModel?.setSelectedModels(models)

        // The same models string that goes to the view model also selects the device type whose
        // illustrationImage drawable is shown.
        val deviceType = DeviceType.getDeviceTypeForModels(models)
        viewBinding.imageView.setImageResource(deviceType.illustrationImage)
    }
}
