/*
 * Gives a typed NavDirections, with no arguments, for the one action from the latch interval
 * screen to the settings home screen.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcLatchIntervalFragmentDirections private constructor() {
  companion object {
    fun actionRcLatchIntervalFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcLatchIntervalFragment_to_rcSettingsHomeFragment)
  }
}
