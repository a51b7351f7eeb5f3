/*
 * Shows the lock's auxiliary-input settings screen using an injected view model. Dagger fills the
 * view model field in onAttach. onCreate hands that view model to the base class as mViewModel,
 * and onCreateView gives the same instance to the inflated binding. Actions from the base class
 * arrive in onNextAction, and a back request leads to the settings home destination.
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
import com.telmetia.pureaccess.devices.databinding.FragmentRcAuxiliaryInputBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcAuxiliaryInputViewModel
import javax.inject.Inject

class RcAuxiliaryInputFragment: ViewModelFragment() {

    @Inject
    lateinit var rcAuxiliaryInputViewModel: RcAuxiliaryInputViewModel

    var binding: FragmentRcAuxiliaryInputBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the lateinit field is set before onCreate reads it. The cast
        // throws if the application does not implement BaseComponentProvider.
        DaggerFragmentComponent
            .builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class already has the view model when its onCreate
        // runs. The next line throws if the host is not an AppCompatActivity, and it is skipped if
        // there is no support action bar.
        mViewModel = rcAuxiliaryInputViewModel
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.z_clear_24)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcAuxiliaryInputBinding.inflate(inflater, container, false)
        // This cast holds because onCreate stored this exact type in mViewModel.
        binding?.vmAuxInput = mViewModel as RcAuxiliaryInputViewModel
        return binding?.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)
        when (action.type) {
            Action.Type.NAVIGATE_BACK -> {
                // Uses the raw action id, which is the same id the Directions factory wraps. Every
                // other action type is left to the base handling.
                findNavController().navigate(R.id.action_rcAuxiliaryInputFragment_to_rcSettingsHomeFragment)
            }
            else -> {}
        }
    }
}
