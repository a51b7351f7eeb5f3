/*
 * Gives typed NavDirections, with no arguments, for the two actions out of the network settings
 * screen: one forward to the configure IP screen and one back to settings home.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcNetworkSettingsFragmentDirections private constructor() {
  companion object {
    fun actionRcNetworkSettingsFragmentToRcNetworkConfigureIpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcNetworkSettingsFragment_to_rcNetworkConfigureIpFragment)

    fun actionRcNetworkSettingsFragmentToRcSettingsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcNetworkSettingsFragment_to_rcSettingsHomeFragment)
  }
}
