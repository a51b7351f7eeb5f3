/*
 * Builds the navigation action from the error screen to the device scan screen, pairing the action
 * id with a Bundle that carries the refreshAccessPoints flag.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class ErrorFragmentDirections {
  data class ActionErrorFragmentToDeviceScanFragment(
    val refreshAccessPoints: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_ErrorFragment_to_DeviceScanFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, even when left at its default, so the destination receives
        // an explicit false rather than a missing key.
        result.putBoolean("refreshAccessPoints", this.refreshAccessPoints)
        return result
      }
  }

  companion object {
    fun actionErrorFragmentToDeviceScanFragment(refreshAccessPoints: Boolean = false): NavDirections
        = ActionErrorFragmentToDeviceScanFragment(refreshAccessPoints)
  }
}
