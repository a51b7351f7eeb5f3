/*
 * Builds the argument-free NavDirections from the auxiliary-input screen to settings home. The
 * private constructor leaves the companion factory as the only entry point.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcAuxiliaryInputFragmentDirections private constructor() {
  companion object {
    fun actionRcAuxiliaryInputFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcAuxiliaryInputFragment_to_rcSettingsHomeFragment)
  }
}
