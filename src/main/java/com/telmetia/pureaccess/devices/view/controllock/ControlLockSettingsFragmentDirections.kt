/*
 * Offers one factory for the action that leads from control lock settings to the latch interval
 * screen; it passes only the action id and no arguments.
 */
package com.telmetia.pureaccess.devices.view.controllock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class ControlLockSettingsFragmentDirections private constructor() {
  public companion object {
    public
        fun actionControlLockSettingsFragmentToControlLockLatchIntervalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_controlLockSettingsFragment_to_controlLockLatchIntervalFragment)
  }
}
