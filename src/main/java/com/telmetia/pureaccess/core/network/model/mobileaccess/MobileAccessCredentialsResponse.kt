/*
 * Holds one mobile access credential as decoded by kotlinx.serialization; every property is
 * nullable and defaults to null, so a key missing from the input leaves that property null.
 */
package com.telmetia.pureaccess.core.network.model.mobileaccess

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MobileAccessCredentialsResponse(
    val id: Int? = null,
    val createdTime: String? = null,
    val updatedTime: String? = null,
    val displayValue: String? = null,
    val rawValue: String? = null,
    val userId: Int? = null,
    val credentialType: String? = null,
    val entryLimitEnabled: Boolean? = null,
    val timeLimitEnabled: Boolean? = null,
    val isDisabled: Boolean? = null,
    val isMaster: Boolean? = null,
    val isToggle: Boolean? = null,
    val isTwoFactorCredential: Boolean? = null,
    val formatId: Int? = null,
    val facilityCode: Int? = null,
    val badgeId: Int? = null,
    val mobileAppUuid: String? = null,
    val isComplete: Boolean? = null
)
