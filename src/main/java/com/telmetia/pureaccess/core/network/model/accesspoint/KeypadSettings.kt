/*
 * Serializable keypad settings where every field defaults to null, so keys missing from input
 * decode as null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class KeypadSettings(
    var enabled: Boolean? = null,
    var backlightEnabled: Boolean? = null,
    var backlightTimeout: Int? = null
)
