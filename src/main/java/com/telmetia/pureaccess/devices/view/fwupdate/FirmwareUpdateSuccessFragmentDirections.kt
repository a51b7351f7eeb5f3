/*
 * Builds argument-free NavDirections for the one action from the firmware-update success screen to
 * the device communication screen, with its action id.
 */
package com.telmetia.pureaccess.devices.view.fwupdate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class FirmwareUpdateSuccessFragmentDirections private constructor() {
    companion object {
        fun actionFirmwareUpdateSuccessFragToDeviceCommunicationFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_firmwareUpdateSuccessFrag_to_deviceCommunicationFragment)
    }
}
