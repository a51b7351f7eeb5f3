/*
 * Shows the result screen after a device is commissioned. Dagger injects the
 * CommissioningViewModel in onAttach, onCreateView binds it to the layout, and onViewCreated fills
 * the serial and name fields from it. It also wires two buttons to navigation actions: one goes
 * back to device scanning and one goes to picking another device. Injection must finish before
 * onCreateView reads the view model.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.databinding.FragmentSuccessBinding
import com.telmetia.pureaccess.devices.viewmodel.commission.CommissioningViewModel
import javax.inject.Inject

class SuccessFragment : ZentraFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it; it is never
     * cleared.
     */
    private lateinit var mViewBinding : FragmentSuccessBinding

    @Inject
    lateinit var mCommissioningViewModel: CommissioningViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerFragmentComponent
                .builder()
                .baseComponent(((context.applicationContext) as BaseComponentProvider).provideBaseComponent())
                .build()
                .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val activity = activity as AppCompatActivity
        // Hides the action bar's up arrow on this screen; the safe call skips this when the
        // activity has no support action bar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mViewBinding = FragmentSuccessBinding.inflate(layoutInflater)
        mViewBinding.viewModel = mCommissioningViewModel

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.finishButton.setOnClickListener {
            findNavController().navigate(R.id.action_SuccessFragment_to_DeviceScanFragment)
        }
        mViewBinding.commissionAnotherButton.setOnClickListener {
            findNavController().navigate(R.id.action_SuccessFragment_to_SelectDeviceFragment)
        }
        /** TODO Look for a better way to get the short ID aka the number after 16 chars **/
        val shortNumber = mViewBinding.viewModel?.selectedSerialNumber?.substring(16)?.uppercase()
        // shortNumber keeps the serial from index 16 on, uppercased, so a 16-character prefix
        // followed by "ab12" becomes "AB12". With no view model or no serial, it is null and the
        // field is set to null.
        mViewBinding.deviceSerialNumberValue.text = shortNumber
        mViewBinding.nameValue.text = mViewBinding.viewModel?.selectedDeviceName
    }
}
