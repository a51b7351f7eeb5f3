/*
 * Shows the device-type selection screen and turns its view model's actions into navigation.
 * onAttach has to run first, because it injects selectDeviceTypeViewModel through a Dagger
 * component built from the application's base component and stores it in mViewModel. onCreateView
 * then casts mViewModel back and binds it to the inflated layout. onNextAction handles only the
 * navigate-to-discovering action, passing its models string on to the discovering-start screen,
 * and logs any other action type as a warning.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentCommissionSelectDeviceTypeBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.SelectDeviceTypeViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject

@SuppressLint("LogNotTimber")
class SelectDeviceTypeFragment : ViewModelFragment() {

    companion object {
        const val TAG = "SelectDeviceTypeFragment"
    }

    @Inject
    lateinit var selectDeviceTypeViewModel: SelectDeviceTypeViewModel

    private lateinit var viewBinding: FragmentCommissionSelectDeviceTypeBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application context must implement BaseComponentProvider; if it does not, the cast
        // throws before injection can happen.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)

        mViewModel = selectDeviceTypeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView()

        viewBinding = FragmentCommissionSelectDeviceTypeBinding.inflate(layoutInflater)
        // The cast holds because onAttach assigned the injected SelectDeviceTypeViewModel to
        // mViewModel.
        viewBinding.viewModel = mViewModel as SelectDeviceTypeViewModel

        return viewBinding.root
    }

    override fun onNextAction(action: Action) {

        Log.d(TAG, "onNextAction( ${action.type} )")

        when (action.type) {

            Action.Type.NAVIGATE_TO_DISCOVERING_DEVICES_SCREEN -> {

                // The action's data map must hold a non-null String under the MODELS name; a
                // missing map or entry makes this cast throw.
                val directions = SelectDeviceTypeFragmentDirections
                    .actionSelectDevicesTypeFragmentToDiscoveringStartFragment(
                        action.data?.get(Action.ActionParameter.MODELS.name) as String
                    )

                findNavController().navigate(directions)
            }

            else -> SentryLogcatAdapter.w(TAG, "     --> Unhandled Action?")
        }

    }


}
