/*
 * Carries the optional mobileAccessCreated navigation argument, defaulting to false, and converts
 * it to and from a Bundle or a SavedStateHandle. A missing key gives false in both readers. Only
 * the SavedStateHandle reader can see a stored null, which it rejects with
 * IllegalArgumentException.
 */
package com.telmetia.pureaccess.myaccess.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyAccessFragmentArgs(
  val mobileAccessCreated: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("mobileAccessCreated", this.mobileAccessCreated)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mobileAccessCreated", this.mobileAccessCreated)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyAccessFragmentArgs {
      bundle.setClassLoader(MyAccessFragmentArgs::class.java.classLoader)
      val __mobileAccessCreated : Boolean
      if (bundle.containsKey("mobileAccessCreated")) {
        // getBoolean returns false if the value under the key is not a Boolean.
        __mobileAccessCreated = bundle.getBoolean("mobileAccessCreated")
      } else {
        __mobileAccessCreated = false
      }
      return MyAccessFragmentArgs(__mobileAccessCreated)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyAccessFragmentArgs {
      val __mobileAccessCreated : Boolean?
      if (savedStateHandle.contains("mobileAccessCreated")) {
        __mobileAccessCreated = savedStateHandle["mobileAccessCreated"]
        // A key explicitly holding null is an error, unlike a missing key, which falls back to
        // false.
        if (__mobileAccessCreated == null) {
          throw IllegalArgumentException("Argument \"mobileAccessCreated\" of type boolean does not support null values")
        }
      } else {
        __mobileAccessCreated = false
      }
      return MyAccessFragmentArgs(__mobileAccessCreated)
    }
  }
}
