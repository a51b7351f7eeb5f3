/*
 * Shows the lock's keypad-backlight settings screen. onAttach injects the view model, and onCreate
 * makes it the base class's mViewModel. onCreateView hands that same instance to the inflated
 * binding. Actions pass through the base class first, and then a back request navigates to the
 * settings home destination while every other action type is ignored here.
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
import com.telmetia.pureaccess.devices.databinding.FragmentRcKeypadBacklightBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcKeypadBacklightViewModel
import javax.inject.Inject

class RcKeypadBacklightFragment: ViewModelFragment() {

    @Inject
    lateinit var rcKeypadBacklightViewModel: RcKeypadBacklightViewModel

    var binding: FragmentRcKeypadBacklightBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to precede onCreate, where the lateinit field is read. The application
        // must implement BaseComponentProvider, or the cast throws.
        DaggerFragmentComponent
            .builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees it while creating. If the activity has
        // no support action bar, the indicator change is skipped.
        mViewModel = rcKeypadBacklightViewModel
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.z_clear_24)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcKeypadBacklightBinding.inflate(inflater, container,false)
        // Valid because onCreate stored an RcKeypadBacklightViewModel as mViewModel.
        binding?.vmKeypadBacklight = mViewModel as RcKeypadBacklightViewModel
        return binding?.root

    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)
        when (action.type) {
            Action.Type.NAVIGATE_BACK -> {
                // Navigates with the raw action id, which is the same one
                // RcKeypadBacklightFragmentDirections wraps.
                findNavController().navigate(R.id.action_rcKeypadBacklightFragment_to_rcSettingsHomeFragment)
            }
            else -> {}
        }
    }
}
