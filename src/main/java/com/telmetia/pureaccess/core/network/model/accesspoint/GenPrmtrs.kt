/*
 * Carries three optional string values for kotlinx serialization; each defaults to null, so a
 * payload missing a key still decodes.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GenPrmtrs(
    val mainSN: String? = null,
    val hmacEnable: String? = null,
    val msgTS: String? = null
)
