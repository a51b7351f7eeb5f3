/*
 * Kotlinx-serializable data model with two mutable, nullable fields that default to null when a
 * value is absent.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RequestToExit(
    var enabled: Boolean? = null,
    var mode: String? = null,
)
