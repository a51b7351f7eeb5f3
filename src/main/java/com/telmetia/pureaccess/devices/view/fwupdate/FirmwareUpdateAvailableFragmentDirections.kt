/*
 * Supplies a typed NavDirections for the single argument-free action from the update-available
 * screen to the success screen; the class cannot be instantiated.
 */
package com.telmetia.pureaccess.devices.view.fwupdate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class FirmwareUpdateAvailableFragmentDirections private constructor() {
  companion object {
    fun actionFrmwrUpdateAvailableFragToFrmwrUpdateSuccessFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_frmwrUpdateAvailableFrag_to_frmwrUpdateSuccessFrag)
  }
}
