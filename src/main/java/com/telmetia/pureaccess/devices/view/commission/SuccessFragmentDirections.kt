/*
 * Builds NavDirections for the two navigation actions that leave the success screen; the companion
 * factories are the entry points.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class SuccessFragmentDirections private constructor() {
  /**
   * Carries one Boolean argument, defaulting to false, to the device scan destination.
   */
  public data class ActionSuccessFragmentToDeviceScanFragment(
    public val refreshAccessPoints: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_SuccessFragment_to_DeviceScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the flag under the key refreshAccessPoints, so the destination must read that
        // same key; each read of arguments builds a new Bundle.
        result.putBoolean("refreshAccessPoints", this.refreshAccessPoints)
        return result
      }
  }

  public companion object {
    /**
     * Takes no arguments, so it passes only the action id.
     */
    public fun actionSuccessFragmentToSelectDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SuccessFragment_to_SelectDeviceFragment)

    public fun
        actionSuccessFragmentToDeviceScanFragment(refreshAccessPoints: Boolean = false):
        NavDirections = ActionSuccessFragmentToDeviceScanFragment(refreshAccessPoints)
  }
}
