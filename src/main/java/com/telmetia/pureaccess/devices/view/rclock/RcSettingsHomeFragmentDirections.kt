/*
 * Builds the navigation actions that lead from the settings home screen to each settings screen it
 * can open. Each factory wraps a fixed action id from the generated R class in an
 * ActionOnlyNavDirections, so the destination gets no arguments. A caller passes the result to a
 * NavController's navigate.
 */
package com.telmetia.pureaccess.devices.view.rclock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

/**
 * The private constructor stops the class from being instantiated, so its factories are reached
 * only through the companion object.
 */
class RcSettingsHomeFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new instance. The action id must exist in the navigation graph, or
     * navigate throws at runtime.
     */
    fun actionRcSettingsHomeFragmentToRcAuxiliaryInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcAuxiliaryInputFragment)

    fun actionRcSettingsHomeFragmentToRcBeeperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcBeeperFragment)

    fun actionRcSettingsHomeFragmentToRcFirstPersonInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcFirstPersonInFragment)

    fun actionRcSettingsHomeFragmentToRcKeypadBacklightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcKeypadBacklightFragment)

    fun actionRcSettingsHomeFragmentToRcLatchIntervalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcLatchIntervalFragment)

    fun actionRcSettingsHomeFragmentToRcNetworkSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcNetworkSettingsFragment)

    fun actionRcSettingsHomeFragmentToRcPowerFailModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcPowerFailModeFragment)

    fun actionRcSettingsHomeFragmentToRcRequestToExitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcRequestToExitFragment)

    fun actionRcSettingsHomeFragmentToRcTamperSensitivityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rcSettingsHomeFragment_to_rcTamperSensitivityFragment)
  }
}
