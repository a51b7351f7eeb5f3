/*
 * Holds an access point's commissioning status and pending database, decoded with
 * kotlinx.serialization; only pendingDatabaseUUID may be null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CommissioningStatusResponse(
    val accessPointId: Int, val payload: String, val pendingDatabase: String, val pendingDatabaseUUID: String?
)
