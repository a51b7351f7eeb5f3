package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Firmware version the lock reports; an absent key decodes as null.
 */
@Keep
@Serializable
data class FwVer(
    val main: String? = null
)
