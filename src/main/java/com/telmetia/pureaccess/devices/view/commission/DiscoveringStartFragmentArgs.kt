/*
 * Carries the single required "models" string argument for DiscoveringStartFragment and converts
 * it to and from a Bundle or a SavedStateHandle, both under the key "models". toBundle and
 * fromBundle round-trip the value, as do toSavedStateHandle and fromSavedStateHandle. Both readers
 * throw IllegalArgumentException when the key is absent or maps to null, so a successfully read
 * instance always holds a non-null string.
 */
package com.telmetia.pureaccess.devices.view.commission

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscoveringStartFragmentArgs(
    val models: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("models", this.models)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("models", this.models)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoveringStartFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(DiscoveringStartFragmentArgs::class.java.classLoader)
            val __models : String?
            if (bundle.containsKey("models")) {
                __models = bundle.getString("models")
                if (__models == null) {
                    throw IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            }
            return DiscoveringStartFragmentArgs(__models)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DiscoveringStartFragmentArgs {
            val __models : String?
            if (savedStateHandle.contains("models")) {
                __models = savedStateHandle["models"]
                if (__models == null) {
                    throw IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            }
            return DiscoveringStartFragmentArgs(__models)
        }
    }
}
