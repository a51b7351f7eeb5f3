/*
 * Holds three optional string values for serialization; a key missing from the payload decodes as
 * null instead of failing.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GpiItem(
    val iType: String? = null,
    val iEn: String? = null,
    val pol: String? = null
)
