/*
 * Carries the one required error message for the error screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "errorMessage". The two from* factories reject a missing key
 * or a null value with IllegalArgumentException, so any instance they return holds a non-null
 * message.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
  val errorMessage: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
      bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return ErrorFragmentArgs(__errorMessage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        __errorMessage = savedStateHandle["errorMessage"]
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return ErrorFragmentArgs(__errorMessage)
    }
  }
}
