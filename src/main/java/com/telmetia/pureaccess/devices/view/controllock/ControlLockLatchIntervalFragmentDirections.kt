/*
 * Offers one factory for the navigation action from the latch interval screen back to the control
 * lock settings screen, with no arguments.
 */
package com.telmetia.pureaccess.devices.view.controllock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class ControlLockLatchIntervalFragmentDirections private constructor() {
  public companion object {
    public
        fun actionControlLockLatchIntervalFragmentToControlLockSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_controlLockLatchIntervalFragment_to_controlLockSettingsFragment)
  }
}
