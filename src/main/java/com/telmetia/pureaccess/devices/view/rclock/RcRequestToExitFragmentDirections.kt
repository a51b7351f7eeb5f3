/*
 * Wraps this screen's single argument-free action to settings home as NavDirections for callers
 * that navigate by directions.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcRequestToExitFragmentDirections private constructor() {
  companion object {
    fun actionRcRequestToExitFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcRequestToExitFragment_to_rcSettingsHomeFragment)
  }
}
