/*
 * Shows the lock's first-person-in settings screen. In onAttach, Dagger injects the view model
 * into the field spelled rcFirstPersonIViewModel. onCreate passes that view model to the base
 * class as mViewModel, and onCreateView gives it to the binding. onNextAction handles only the
 * back request, which returns to the settings home destination after the base class has seen the
 * action.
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
import com.telmetia.pureaccess.devices.databinding.FragmentRcFirstPersonInBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcFirstPersonInViewModel
import javax.inject.Inject

class RcFirstPersonInFragment: ViewModelFragment() {

    @Inject
    lateinit var rcFirstPersonIViewModel: RcFirstPersonInViewModel

    var binding: FragmentRcFirstPersonInBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate so the lateinit field is ready when it is read. The cast throws
        // unless the application implements BaseComponentProvider.
        DaggerFragmentComponent
            .builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate so the base class has its view model during creation. The
        // cast on the next line throws if the host is not an AppCompatActivity.
        mViewModel = rcFirstPersonIViewModel
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.z_clear_24)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcFirstPersonInBinding.inflate(inflater, container, false)
        // The cast matches the type that onCreate assigned to mViewModel.
        binding?.vmFirstPersonIn = mViewModel as RcFirstPersonInViewModel
        return binding?.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)
        when (action.type) {
            Action.Type.NAVIGATE_BACK -> {
                // Uses the same action id that the Directions factory wraps. Any other action type
                // falls through to the empty branch.
                findNavController().navigate(R.id.action_rcFirstPersonInFragment_to_rcSettingsHomeFragment)
            }
            else -> {}
        }
    }

}
