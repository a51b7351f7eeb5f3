/*
 * Pairs a uuid with a success flag, serialized with kotlinx.serialization.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CompileStatusRequestBody(
    val uuid: String,
    val successful: Boolean
)
