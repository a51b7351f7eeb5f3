/*
 * Serializable auxiliary input settings for an access point; both fields default to null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuxiliaryInput (
    var enabled: Boolean? = null,
    var mode: String? = null
)
