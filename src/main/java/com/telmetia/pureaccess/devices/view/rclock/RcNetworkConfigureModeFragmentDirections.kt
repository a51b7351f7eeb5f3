/*
 * Gives a typed NavDirections, with no arguments, for the one action from the configure IP screen
 * back to the network settings screen.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class RcNetworkConfigureModeFragmentDirections private constructor() {
  companion object {
    fun actionRcNetworkConfigureIpFragmentToRcNetworkSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcNetworkConfigureIpFragment_to_rcNetworkSettingsFragment)
  }
}
