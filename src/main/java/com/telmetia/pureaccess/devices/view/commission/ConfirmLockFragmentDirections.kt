/*
 * Provides a single action-only route, with no arguments, from ConfirmLockFragment to
 * AddingLockFragment.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telmetia.pureaccess.devices.R

class ConfirmLockFragmentDirections private constructor() {
  companion object {
    fun actionConfirmLockFragmentToAddingLockFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ConfirmLockFragment_to_AddingLockFragment)
  }
}
