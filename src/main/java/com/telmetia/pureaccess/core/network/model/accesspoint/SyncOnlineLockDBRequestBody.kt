/*
 * Serializable request body carrying an access point id, a uuid, and a success flag.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SyncOnlineLockDBRequestBody(
    val accessPointId: Int,
    val uuid: String,
    val successful: Boolean
)
