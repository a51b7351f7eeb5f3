/*
 * Carries the navigatedFromSettings flag for the other-network screen between a Bundle or
 * SavedStateHandle and a typed value. Writers and readers share the key "navigatedFromSettings",
 * and both readers fall back to false when the key is absent, so a write followed by a read gives
 * back an equal instance.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtherNetworkFragmentArgs(
  val navigatedFromSettings: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("navigatedFromSettings", this.navigatedFromSettings)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navigatedFromSettings", this.navigatedFromSettings)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtherNetworkFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel its contents using this
      // module's classes.
      bundle.setClassLoader(OtherNetworkFragmentArgs::class.java.classLoader)
      val __navigatedFromSettings : Boolean
      if (bundle.containsKey("navigatedFromSettings")) {
        __navigatedFromSettings = bundle.getBoolean("navigatedFromSettings")
      } else {
        __navigatedFromSettings = false
      }
      return OtherNetworkFragmentArgs(__navigatedFromSettings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtherNetworkFragmentArgs {
      val __navigatedFromSettings : Boolean?
      if (savedStateHandle.contains("navigatedFromSettings")) {
        // In a SavedStateHandle a present key can still map to null, so that case throws here
        // instead of quietly becoming false.
        __navigatedFromSettings = savedStateHandle["navigatedFromSettings"]
        if (__navigatedFromSettings == null) {
          throw IllegalArgumentException("Argument \"navigatedFromSettings\" of type boolean does not support null values")
        }
      } else {
        __navigatedFromSettings = false
      }
      return OtherNetworkFragmentArgs(__navigatedFromSettings)
    }
  }
}
