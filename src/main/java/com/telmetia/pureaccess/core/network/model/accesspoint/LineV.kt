/*
 * Serializable pair of optional strings; a missing field decodes to null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LineV(
    val main: String? = null,
    val power: String? = null
)
