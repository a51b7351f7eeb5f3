/*
 * Gives NavDirections for the two forward routes out of DiscoveringStartFragment; the private
 * constructor leaves only the companion factories usable.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telmetia.pureaccess.devices.R

class DiscoveringStartFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id and passes no arguments to the
         * destination.
         */
        fun actionDiscoveringStartFragmentToEditNameLockFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_DiscoveringStartFragment_to_EditNameLockFragment)

        fun actionDiscoveringStartFragmentToNameLockFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_DiscoveringStartFragment_to_NameLockFragment)
    }
}
