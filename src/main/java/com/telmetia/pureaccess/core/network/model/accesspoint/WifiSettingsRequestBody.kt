/*
 * Serializable request body carrying an access point id and its WifiCmsh settings, both nullable.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WifiSettingsRequestBody(
    val accessPointId: String?,
    val wifiCmsh: WifiCmsh?,
)
