/*
 * Supplies a type-safe navigation action from the discovery list to the lock confirmation screen.
 * The private constructor leaves only the companion factory.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class DiscoveringListFragmentDirections private constructor() {
    companion object {
        fun actionDiscoveringListFragmentToConfirmLockFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_DiscoveringListFragment_to_ConfirmLockFragment)
    }
}
