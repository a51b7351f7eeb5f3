/*
 * Builds the argument-free NavDirections from the first-person-in screen to settings home. The
 * constructor is private, so only the companion factory creates it.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcFirstPersonInFragmentDirections private constructor() {
  companion object {
    fun actionRcFirstPersonInFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcFirstPersonInFragment_to_rcSettingsHomeFragment)
  }
}
