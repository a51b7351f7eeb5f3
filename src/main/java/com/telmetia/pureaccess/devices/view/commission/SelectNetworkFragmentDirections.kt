/*
 * Provides the navigation actions that leave the network selection screen. The moves to
 * device-type selection and to the discovering list carry only an action id. The move to the
 * other-network screen also sends navigatedFromSettings, which OtherNetworkFragmentArgs reads back
 * under the same key.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

class SelectNetworkFragmentDirections private constructor() {
  data class ActionSelectNetworkFragmentToOtherNetworkFragment(
    val navigatedFromSettings: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_SelectNetworkFragment_to_OtherNetworkFragment

    /**
     * The Bundle is rebuilt on every read, so it always holds this instance's flag, which is false
     * unless the caller passed true.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("navigatedFromSettings", this.navigatedFromSettings)
      return result
    }
  }

  companion object {
    fun actionSelectNetworkFragmentToSelectDeviceTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SelectNetworkFragment_to_SelectDeviceTypeFragment)

    /**
     * @param navigatedFromSettings Defaults to false.
     */
    fun actionSelectNetworkFragmentToOtherNetworkFragment(navigatedFromSettings: Boolean = false):
        NavDirections =
        ActionSelectNetworkFragmentToOtherNetworkFragment(navigatedFromSettings)

    fun actionSelectNetworkFragmentToDiscoveringListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SelectNetworkFragment_to_DiscoveringListFragment)
  }
}
