/*
 * Builds the navigation actions that leave the lock-name dialog. Each factory wraps one action ID
 * in an ActionOnlyNavDirections, so no arguments go with it, and the private constructor means
 * only the companion factories are used.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telmetia.pureaccess.devices.R

class EditLockNameFragmentDirections private constructor() {
  companion object {
    fun actionEditLockNameFragmentToSelectNetworkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EditLockNameFragment_to_SelectNetworkFragment)

    fun actionEditLockNameFragmentToDiscoveringListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EditLockNameFragment_to_DiscoveringListFragment)
  }
}
