/*
 * Builds the directions to the discovering-start screen, carrying the chosen models string. The
 * companion factory wraps the string in the data class, and its arguments getter puts the string
 * into a fresh Bundle under "models" each time it is read.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class SelectDeviceTypeFragmentDirections private constructor() {
  data class ActionSelectDevicesTypeFragmentToDiscoveringStartFragment(
    val models: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_SelectDevicesTypeFragment_to_DiscoveringStartFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("models", this.models)
      return result
    }
  }

  companion object {
    fun actionSelectDevicesTypeFragmentToDiscoveringStartFragment(models: String):
        NavDirections = ActionSelectDevicesTypeFragmentToDiscoveringStartFragment(models)
  }
}
