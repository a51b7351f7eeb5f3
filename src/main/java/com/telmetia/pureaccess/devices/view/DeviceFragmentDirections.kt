/*
 * Builds the navigation requests for leaving the device screen. Each companion factory returns a
 * NavDirections that holds a navigation action id for the Navigation component to follow. Most
 * targets carry no arguments and use ActionOnlyNavDirections. The Wi-Fi settings target instead
 * uses its own class, which adds a boolean flag to the argument Bundle.
 */
package com.telmetia.pureaccess.devices.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class DeviceFragmentDirections {

    /**
     * This is the only direction here that carries an argument. The flag defaults to false when
     * callers leave it out.
     */
    class ActionDeviceFragmentToWifiSettings(val navigatedFromSettings: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_deviceFragment_to_wifiSettings

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDeviceFragmentToWifiSettings) return false

            // Equality ignores actionId because it is the same for every instance, so two
            // instances match exactly when their flags match.
            return navigatedFromSettings == other.navigatedFromSettings
        }

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changing a returned Bundle never alters
                // this object.
                val bundle = Bundle()
                bundle.putBoolean("navigatedFromSettings", navigatedFromSettings)
                return bundle
            }

        /**
         * This agrees with equals: true hashes to 1 and false to 0, so equal instances share a
         * hash.
         */
        override fun hashCode() = if (navigatedFromSettings) 1 else 0

        override fun toString() = "ActionDeviceFragmentToWifiSettings(navigatedFromSettings=$navigatedFromSettings)"

    }

    companion object {
        fun actionDeviceFragmentToFirmwareAvailableFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_firmwareAvailableFragment)
        fun actionDeviceFragmentToFirmwareUpToDateFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_firmwareUpToDateFragment)
        fun actionDeviceFragmentToSyncFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_syncFragment)

        fun actionDeviceFragmentToWifiSettings(navigatedFromSettings: Boolean = false): NavDirections = ActionDeviceFragmentToWifiSettings(navigatedFromSettings)

        fun actionDeviceFragmentToLeLockSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_leLockSettingsFragment)
        fun actionDeviceFragmentToNdeLockSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_ndeLockSettingsFragment)
        fun actionDeviceFragmentToRcLockSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_rcLockSettingsFragment)
        fun actionDeviceFragmentToControlLockSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_deviceFragment_to_controlLockSettingsFragment)
    }

}
