/*
 * Holds a device type, firmware version and URL as one serializable record.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input with missing keys still decodes.
 */
@Serializable
@Keep
data class FirmwareVersion(
    val deviceType: String? = null,
    val url: String? = null,
    val version: String? = null
)
