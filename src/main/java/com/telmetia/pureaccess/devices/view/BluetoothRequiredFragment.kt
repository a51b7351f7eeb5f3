/*
 * Screen saying Bluetooth is required. Its view model is injected in onAttach, before any view
 * exists, and logs analytics each time the view is created. Each resume checks the Bluetooth
 * adapter and navigates back up once Bluetooth is enabled.
 */
package com.telmetia.pureaccess.devices.view

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.telmetia.pureaccess.core.dagger.BaseComponentProvider
import com.telmetia.pureaccess.core.mvvmfw.view.ZentraFragment
import com.telmetia.pureaccess.devices.R
import com.telmetia.pureaccess.devices.dagger.DaggerFragmentComponent
import com.telmetia.pureaccess.devices.viewmodel.BluetoothRequiredViewModel
import javax.inject.Inject

/**
 * Shown when the scan finds Bluetooth off. Once the user has turned Bluetooth on, returning to
 * this screen goes back to the scan.
 */
class BluetoothRequiredFragment : ZentraFragment() {

    @Inject
    lateinit var bluetoothRequiredViewModel: BluetoothRequiredViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement BaseComponentProvider or this cast fails; the
        // built component fills the @Inject field.
        DaggerFragmentComponent.builder()
            .baseComponent((context.applicationContext as BaseComponentProvider).provideBaseComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        bluetoothRequiredViewModel.logAnalytics()
        return inflater.inflate(R.layout.fragment_bluetooth_required, container, false)
    }

    override fun onResume() {
        super.onResume()
        val adapter = requireContext().getSystemService(BluetoothManager::class.java)?.adapter
        // A device with no Bluetooth adapter gives null, which is not true, so the screen stays.
        if (adapter?.isEnabled == true) {
            findNavController().navigateUp()
        }
    }
}
