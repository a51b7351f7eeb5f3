/*
 * Holds one access point record decoded with kotlinx.serialization; nullable fields default to
 * null, so input may leave them out.
 */
package com.telmetia.pureaccess.core.network.model.mobileaccess

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ResidentialAccessPoint(
    val id: Int,
    val createdTime: String? = null,
    val description: String? = null,
    val updatedTime: String? = null,
    val areaId: Int,
    val name: String,
    val macAddress: String? = null,
    val serialNumber: String? = null,
    val model: String,
    val isDisabled: Boolean,
    val ipBridgeDoorIdentifier: Int? = null
)
