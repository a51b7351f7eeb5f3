/*
 * Offers the three navigation actions that leave the other-network screen: to network security
 * mode, to network selection and to the discovering list. Each returns an ActionOnlyNavDirections
 * holding only its action id, so no arguments travel with it.
 */
package com.telmetia.pureaccess.devices.view.commission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class OtherNetworkFragmentDirections private constructor() {
  companion object {
    fun actionOtherNetworkFragmentToNetworkSecurityModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OtherNetworkFragment_to_NetworkSecurityModeFragment)

    fun actionOtherNetworkFragmentToSelectNetworkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OtherNetworkFragment_to_SelectNetworkFragment)

    fun actionOtherNetworkFragmentToDiscoveringListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OtherNetworkFragment_to_DiscoveringListFragment)
  }
}
