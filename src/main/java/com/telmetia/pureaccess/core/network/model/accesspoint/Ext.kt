/*
 * Optional string key-value pair, serialized with kotlinx; either side may be null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Ext(
    val key: String? = null,
    val value: String? = null,
)
