/*
 * Wraps three navigation action ids in argument-free NavDirections objects. The private
 * constructor leaves the companion functions as the only way to use the class.
 */
package com.telmetia.pureaccess.devices.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class DeviceCommunicationFragmentDirections private constructor() {
    companion object {
        fun actionDeviceCommunicationFragmentToDeleteDeviceFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_deviceCommunicationFragment_to_DeleteDeviceFragment)
        }

        fun actionDeviceCommunicationFragmentToSelectDeviceTypeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_DeviceCommunicationFragment_to_SelectDeviceTypeFragment)
        }

        /**
         * Builds directions straight from the id navigation, the same target the fragment uses for
         * door details.
         */
        fun navigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigation)
        }
    }
}
