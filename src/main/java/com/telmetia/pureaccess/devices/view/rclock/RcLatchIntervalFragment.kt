/*
 * Hosts the screen that changes the RC lock latch interval. Its view model is injected by a Dagger
 * component built from the application's base component, and then bound into the layout. The view
 * model sends a NAVIGATE_BACK action, which is routed to the settings home screen. Injection in
 * onAttach must come before onCreate, because onCreate stores the injected view model in
 * mViewModel before the base class's onCreate runs.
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
import com.telmetia.pureaccess.devices.databinding.FragmentRcLatchIntervalBinding
import com.telmetia.pureaccess.devices.viewmodel.rclock.RcLatchIntervalViewModel
import javax.inject.Inject

/**
 * To change the latch time interval for RC lock.
 */
class RcLatchIntervalFragment : ViewModelFragment() {
    /**
     * Null until onCreateView inflates the layout.
     */
    private var binding: FragmentRcLatchIntervalBinding? = null

    @Inject
    lateinit var rcLatchIntervalViewModel: RcLatchIntervalViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A new component is built on every attach. The cast throws if the application does not
        // implement BaseComponentProvider.
        DaggerFragmentComponent.builder()
                .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This depends on onAttach having injected rcLatchIntervalViewModel already.
        mViewModel = rcLatchIntervalViewModel
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Shows a clear icon in place of the default Up arrow.
            setHomeAsUpIndicator(R.drawable.z_clear_24)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRcLatchIntervalBinding.inflate(inflater, container, false)
        // The cast to RcLatchIntervalViewModel holds because onCreate stored the injected
        // instance.
        binding!!.vmRcLatchInt = mViewModel as RcLatchIntervalViewModel

        return binding?.root
    }

    override fun onNextAction(action: Action) {
        super.onNextAction(action)

        // Only NAVIGATE_BACK is handled here; other action types get only the base class handling.
        when(action.type) {
            Action.Type.NAVIGATE_BACK -> {
                findNavController().navigate(
                        R.id.action_rcLatchIntervalFragment_to_rcSettingsHomeFragment)
            }
            else -> {}
        }
    }
}
