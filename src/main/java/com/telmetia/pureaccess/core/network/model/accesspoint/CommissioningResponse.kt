/*
 * Serializable commissioning reply with access point id, payload and pending database;
 * pendingDatabaseUUID defaults to null, so input without it still decodes.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CommissioningResponse(
    val accessPointId: Int,
    val payload: String,
    val pendingDatabase: String,
    val pendingDatabaseUUID: String? = null,
)
