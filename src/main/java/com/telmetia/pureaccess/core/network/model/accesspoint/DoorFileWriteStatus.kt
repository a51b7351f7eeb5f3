package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * {
 *   "uuid": "123e4567-e89b-12d3-a456-426614174000",
 *   "successful": true
 *   }
 */
@Keep
@Serializable
data class DoorFileWriteStatus(
    val uuid: String,
    val successful: Boolean,
)
