/*
 * Builds the one action from the network security mode screen to the other-network screen. It
 * carries a single Boolean, navigatedFromSettings, which is false unless the caller passes true.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmetia.pureaccess.devices.R

public class NetworkSecurityModeFragmentDirections private constructor() {
  public companion object {
    public fun actionNetworkSecurityModeFragmentToOtherNetworkFragment(navigatedFromSettings:
        Boolean = false): NavDirections =
        ActionNetworkSecurityModeFragmentToOtherNetworkFragment(navigatedFromSettings)
  }

  public
      /**
       * The flag is the only state, so equals, hashCode and the arguments bundle all derive from
       * it.
       */
      class ActionNetworkSecurityModeFragmentToOtherNetworkFragment(@JvmField public val navigatedFromSettings: Boolean
      = false) : NavDirections {
    public override val actionId: Int =
        R.id.action_NetworkSecurityModeFragment_to_OtherNetworkFragment

    /**
     * A new Bundle is built on each read, so changing a returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The key string has to match the argument name that the destination reads from its
      // arguments.
      result.putBoolean("navigatedFromSettings", this.navigatedFromSettings)
      return result
    }

    public override fun hashCode(): Int {
      // True hashes to 1 and false to 0, so two actions with the same flag hash alike, as equals
      // requires.
      return if (navigatedFromSettings) 1 else 0
    }

    public override fun toString(): String {
      return "ActionNetworkSecurityModeFragmentToOtherNetworkFragment(navigatedFromSettings=${navigatedFromSettings})"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ActionNetworkSecurityModeFragmentToOtherNetworkFragment) return false


      if (navigatedFromSettings != other.navigatedFromSettings) return false

      return true
    }

  }
}
