/*
 * Carries the required lockSerialNum navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "lockSerialNum". Both readers reject a missing key or a stored
 * null with IllegalArgumentException, so a constructed instance always holds a non-null serial
 * number. For example, a Bundle whose "lockSerialNum" is "A1" reads back as
 * LocksContainerFragmentArgs("A1").
 */
package com.telmetia.pureaccess.myaccess.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocksContainerFragmentArgs(
  val lockSerialNum: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("lockSerialNum", this.lockSerialNum)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lockSerialNum", this.lockSerialNum)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocksContainerFragmentArgs {
      // Makes the Bundle unparcel its contents with this class's class loader.
      bundle.setClassLoader(LocksContainerFragmentArgs::class.java.classLoader)
      val __lockSerialNum : String?
      if (bundle.containsKey("lockSerialNum")) {
        __lockSerialNum = bundle.getString("lockSerialNum")
        // A key that is present but holds null is rejected as well, not only a missing key.
        if (__lockSerialNum == null) {
          throw IllegalArgumentException("Argument \"lockSerialNum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lockSerialNum\" is missing and does not have an android:defaultValue")
      }
      return LocksContainerFragmentArgs(__lockSerialNum)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocksContainerFragmentArgs {
      val __lockSerialNum : String?
      if (savedStateHandle.contains("lockSerialNum")) {
        // The value is read untyped, so a non-String value stored under this key fails at the
        // assignment with a cast error rather than this check.
        __lockSerialNum = savedStateHandle["lockSerialNum"]
        if (__lockSerialNum == null) {
          throw IllegalArgumentException("Argument \"lockSerialNum\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lockSerialNum\" is missing and does not have an android:defaultValue")
      }
      return LocksContainerFragmentArgs(__lockSerialNum)
    }
  }
}
