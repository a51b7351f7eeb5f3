package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Request body that names one access point.
 */
@Serializable
@Keep
data class AccessPointId(
    val id: Int
)
