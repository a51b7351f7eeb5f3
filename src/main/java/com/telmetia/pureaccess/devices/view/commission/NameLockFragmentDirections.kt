/*
 * Wraps each of the three actions leaving NameLockFragment as an argument-free NavDirections. The
 * private constructor means callers use only the companion factories, and each call returns a new
 * ActionOnlyNavDirections holding the matching action id.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

public class NameLockFragmentDirections private constructor() {
  public companion object {
    public fun actionNameLockFragmentToSelectNetworkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NameLockFragment_to_SelectNetworkFragment)

    public fun actionNameLockFragmentToDiscoveringListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NameLockFragment_to_DiscoveringListFragment)

    public fun actionNameLockFragmentToEditLockNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NameLockFragment_to_EditLockNameFragment)
  }
}
