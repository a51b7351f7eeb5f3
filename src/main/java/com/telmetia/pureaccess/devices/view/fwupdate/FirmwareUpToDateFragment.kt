/*
 * Shows the screen telling the user the device firmware is current. On attach, the fragment builds
 * its own Dagger component to inject the view model. It then binds that view model into the
 * inflated layout and watches the view model's state flow while the view is started. The Generic
 * and Idle states only write log lines, and other states are ignored. onAttach must run before
 * onCreateView, because binding reads the injected field.
 */
package com.telmetia.pureaccess.devices.view.fwupdate

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentFirmwareUpToDateBinding
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateState
import com.telmetia.pureaccess.devices.viewmodel.fwupdate.FirmwareUpToDateViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FirmwareUpToDateFragment : ZentraFragment() {

    companion object {
        const val TAG = "FirmwareUpToDateFragment"
    }

    @Inject
    lateinit var deviceFirmwareUpToDateViewModel: FirmwareUpToDateViewModel

    lateinit var binding: FragmentFirmwareUpToDateBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the application object implements
        // BaseComponentProvider.
        DaggerFragmentComponent
            .builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, so no layout params from the container apply. The
        // !! throws if bind returns null for the inflated view.
        binding = DataBindingUtil.bind(
            layoutInflater.inflate(
                R.layout.fragment_firmware_up_to_date,
                null,
                false
            )
        )!!
        binding.viewModel = deviceFirmwareUpToDateViewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and relaunched on the
            // next start. It is tied to the view lifecycle rather than the fragment's, so it ends
            // with the view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe the firmware up-to-date state while the view is started
                deviceFirmwareUpToDateViewModel.firmwareUpToDateState.collectLatest { state ->
                    if ( state == FirmwareUpToDateState.Generic ) {
                        Log.i(TAG, "     --> TODO : RELEASE NOTE")
                    } else if ( state == FirmwareUpToDateState.Idle ) {
                        // This warning goes through Sentry's logcat adapter, while the Generic
                        // case uses plain Log.
                        SentryLogcatAdapter.w(TAG, "     --> Idle state")
                    }
                }
            }
        }
        return binding.root
    }

}
