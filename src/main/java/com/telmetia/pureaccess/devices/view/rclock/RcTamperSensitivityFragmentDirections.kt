/*
 * Exposes the one argument-free navigation action that returns from the tamper sensitivity screen
 * to the settings home screen.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcTamperSensitivityFragmentDirections private constructor() {
  companion object {
    fun actionRcTamperSensitivityFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcTamperSensitivityFragment_to_rcSettingsHomeFragment)
  }
}
