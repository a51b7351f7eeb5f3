/*
 * Serializable pair of pending-database strings, a value and a UUID; each defaults to null when
 * its key is missing.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DoorFile(
    val pendingDatabase: String? = null,
    val pendingDatabaseUuid: String? = null,
)
