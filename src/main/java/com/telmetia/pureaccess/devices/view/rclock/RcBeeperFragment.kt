/*
 * Shows the lock's beeper settings screen. Dagger injects the view model in onAttach, and onCreate
 * passes it to the base class as mViewModel. onCreateView binds that same instance into the
 * inflated layout. Among the actions routed to onNextAction, only a back request is handled here,
 * and it navigates to the settings home destination.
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
import com.telmetia.pureaccess.devices.databinding.FragmentRcBeeperBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcBeeperViewModel
import javax.inject.Inject

class RcBeeperFragment: ViewModelFragment() {

    @Inject
    lateinit var rcBeeperViewModel: RcBeeperViewModel

    var binding: FragmentRcBeeperBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must complete before onCreate, or reading the lateinit view model throws. The
        // application context has to implement BaseComponentProvider, or the cast fails.
        DaggerFragmentComponent
            .builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate so the base class sees it during its own creation. The
        // action-bar change on the next line is skipped when there is no support action bar.
        mViewModel = rcBeeperViewModel
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.z_clear_24)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcBeeperBinding.inflate(inflater, container, false)
        // Safe only because onCreate put an RcBeeperViewModel into mViewModel.
        binding?.vmRcBeeper = mViewModel as RcBeeperViewModel
        return binding?.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)
        when (action.type) {
            Action.Type.NAVIGATE_BACK -> {
                // Navigates by action id, matching the id in RcBeeperFragmentDirections. Other
                // action types do nothing here.
                findNavController().navigate(R.id.action_rcBeeperFragment_to_rcSettingsHomeFragment)
            }
            else -> {}
        }
    }
}
