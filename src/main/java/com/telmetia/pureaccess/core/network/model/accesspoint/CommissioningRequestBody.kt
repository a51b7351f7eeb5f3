/*
 * Holds the seven values of a commissioning request body, made serializable through
 * kotlinx.serialization.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No field has a default, so callers must pass every value; only accessPointId and wifiCmsh may be
 * null.
 */
@Serializable
@Keep
data class CommissioningRequestBody(
    val mobileAppId: String,
    val serialNumber: String,
    val payload: String,
    val deviceType: String,
    val name: String,
    val accessPointId: Int?,
    val wifiCmsh: WifiCmsh?
)
