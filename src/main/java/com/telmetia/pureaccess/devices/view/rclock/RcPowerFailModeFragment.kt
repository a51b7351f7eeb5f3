/*
 * Shows the power-fail mode setting screen for the lock. Dagger injects the view model in
 * onAttach, and onCreate hands it to the base fragment as mViewModel before the base setup runs.
 * onCreateView binds the layout to that same view model, and actions it emits come back through
 * onNextAction. A back request moves to the settings home screen through a named navigation
 * action. Injection has to happen first, because the lateinit field is read in onCreate.
 */
package com.telmetia.pureaccess.devices.view.rclock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.Action
import com.telmetia.pureaccess.core.mvvmfw.view.ViewModelFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentRcPowerFailModeBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcPowerFailModeViewModel
import javax.inject.Inject

class RcPowerFailModeFragment : ViewModelFragment() {

    /**
     * Set by inject() in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var rcPowerFailViewModel: RcPowerFailModeViewModel
    private var binding: FragmentRcPowerFailModeBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so the base class already holds the view model when its own
        // onCreate runs.
        mViewModel = rcPowerFailViewModel

        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.z_clear_24)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcPowerFailModeBinding.inflate(inflater, container, false).apply {
            // The cast holds because onCreate stored rcPowerFailViewModel in mViewModel.
            vmPowerFail = mViewModel as RcPowerFailModeViewModel
        }

        return binding?.root
    }

    override fun onNextAction(action: Action) {
        // The base handling runs first, then only NAVIGATE_BACK is acted on here.
        super.onNextAction(action)

        when (action.type) {
            Action.Type.NAVIGATE_BACK -> {
                // Back goes to settings home through an explicit navigation action instead of
                // navigateUp.
                findNavController().navigate(R.id.action_rcPowerFailModeFragment_to_rcSettingsHomeFragment)
            }

            else -> { }
        }
    }
}
