/*
 * Supplies the three navigation actions that leave the device scan screen. Each is wrapped in
 * ActionOnlyNavDirections, so it carries only an action id and no arguments. The private
 * constructor means callers reach them only through the companion object.
 */
package com.telmetia.pureaccess.devices.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class DeviceScanFragmentDirections private constructor() {
    companion object {
        fun actionDeviceScanFragmentToDeviceCommunicationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_DeviceScanFragment_to_DeviceCommunicationFragment)

        fun actionDeviceScanFragmentToSelectDeviceTypeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_DeviceScanFragment_to_SelectDeviceTypeFragment)

        fun actionDeviceScanFragmentToBluetoothRequiredFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_DeviceScanFragment_to_BluetoothRequiredFragment)
    }
}
