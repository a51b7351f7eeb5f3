/*
 * Serializable battery reading whose main value is a nullable string.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BattV (
    val main: String? = null
)
