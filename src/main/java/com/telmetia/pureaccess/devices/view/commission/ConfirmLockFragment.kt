/*
 * Shows the selected lock model's illustration and a button that leads to AddingLockFragment. It
 * uses the injected CommissioningViewModel, which is set as the view model before super.onCreate
 * runs. Once the binding exists, the fragment calls onConfirmLockCreated on the view model. An
 * ENABLE_NEXT_BUTTON action enables the button, and every other action is logged as a warning
 * through Sentry's logcat adapter.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentConfirmLockBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel

import io.sentry.android.core.SentryLogcatAdapter

import javax.inject.Inject

class ConfirmLockFragment: ViewModelFragment() {

    @Inject
    lateinit var commissioningViewModel: CommissioningViewModel

    lateinit var viewBinding: FragmentConfirmLockBinding


    companion object {
        const val TAG = "ConfirmLockFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws if the application context does not implement BaseComponentProvider.
        DaggerFragmentComponent.builder().baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent()).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = commissioningViewModel
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentConfirmLockBinding.inflate(layoutInflater)
        viewBinding.viewModel = mViewModel as CommissioningViewModel
        // A click follows the nav graph action that goes forward to AddingLockFragment.
        viewBinding.button.setOnClickListener {
            findNavController().navigate(R.id.action_ConfirmLockFragment_to_AddingLockFragment)
        }

        // Called after viewBinding is assigned. onNextAction reads viewBinding.button, which would
        // throw if an action arrived before the binding existed.
        viewBinding.viewModel?.onConfirmLockCreated()
        return viewBinding.root
    }

    @SuppressLint("LogNotTimber")
    override fun onNextAction(action: Action) {
        when(action.type) {
            Action.Type.ENABLE_NEXT_BUTTON -> viewBinding.button.isEnabled = true
            else -> SentryLogcatAdapter.w(TAG, "     --> Unhandled Action?")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedModels = viewBinding.viewModel?.selectedModels
        // Uses the generic illustration when no model is selected or the model has no image.
        viewBinding.imageView.setImageResource(selectedModels?.illustrationImage ?: R.drawable.control_illustration)
    }
}
