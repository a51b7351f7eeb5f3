/*
 * Builds the only navigation directions this screen offers, a plain action with no arguments that
 * leads to settings home.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcPowerFailModeFragmentDirections private constructor() {
  companion object {
    fun actionRcPowerFailModeFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcPowerFailModeFragment_to_rcSettingsHomeFragment)
  }
}
