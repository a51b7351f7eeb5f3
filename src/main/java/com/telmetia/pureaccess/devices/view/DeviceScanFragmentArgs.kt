/*
 * Holds the device scan screen's single boolean argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "refreshAccessPoints". When the key is absent, both readers fall
 * back to false, the constructor default. So writing with toBundle or toSavedStateHandle and
 * reading back with the matching companion method yields an equal instance.
 */
package com.telmetia.pureaccess.devices.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceScanFragmentArgs(
        val refreshAccessPoints: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("refreshAccessPoints", this.refreshAccessPoints)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("refreshAccessPoints", this.refreshAccessPoints)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): DeviceScanFragmentArgs {
            bundle.classLoader = DeviceScanFragmentArgs::class.java.classLoader
            val __refreshAccessPoints : Boolean
            // A missing key gives false. A present key is read with getBoolean.
            if (bundle.containsKey("refreshAccessPoints")) {
                __refreshAccessPoints = bundle.getBoolean("refreshAccessPoints")
            } else {
                __refreshAccessPoints = false
            }
            return DeviceScanFragmentArgs(__refreshAccessPoints)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeviceScanFragmentArgs {
            val __refreshAccessPoints : Boolean?
            if (savedStateHandle.contains("refreshAccessPoints")) {
                // A key that is present but mapped to null throws instead of defaulting. For
                // example, set("refreshAccessPoints", null) throws here, while never setting the
                // key yields false.
                __refreshAccessPoints = savedStateHandle["refreshAccessPoints"]
                if (__refreshAccessPoints == null) {
                    throw IllegalArgumentException("Argument \"refreshAccessPoints\" of type boolean does not support null values")
                }
            } else {
                __refreshAccessPoints = false
            }
            return DeviceScanFragmentArgs(__refreshAccessPoints)
        }
    }
}
