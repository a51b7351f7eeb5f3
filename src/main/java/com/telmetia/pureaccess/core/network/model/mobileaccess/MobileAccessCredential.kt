/*
 * Holds one mobile access credential as a plain data record that kotlinx.serialization converts to
 * and from JSON. Every property is nullable and defaults to null, so a payload missing any key
 * still decodes, and callers must handle null for each field.
 */
package com.telmetia.pureaccess.core.network.model.mobileaccess

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MobileAccessCredential(
    @SerialName("id")
    val id: Int? = null,

    @SerialName("createdTime")
    val createdTime: String? = null,

    @SerialName("updatedTime")
    val updatedTime: String? = null,

    @SerialName("displayValue")
    val displayValue: String? = null,

    @SerialName("rawValue")
    val rawValue: String? = null,

    @SerialName("userId")
    val userId: Int? = null,

    @SerialName("credentialType")
    val credentialType: String? = null,

    @SerialName("entryLimitEnabled")
    val entryLimitEnabled: Boolean? = null,

    @SerialName("entryLimit")
    val entryLimit: Int? = null,

    @SerialName("timeLimitEnabled")
    val timeLimitEnabled: Boolean? = null,

    @SerialName("isDisabled")
    val isDisabled: Boolean? = null,

    @SerialName("isMaster")
    val isMaster: Boolean? = null,

    @SerialName("isToggle")
    val isToggle: Boolean? = null,

    @SerialName("isTwoFactorCredential")
    val isTwoFactorCredential: Boolean? = null,

    @SerialName("formatId")
    val formatId: Int? = null,

    @SerialName("facilityCode")
    val facilityCode: Int? = null,

    @SerialName("issueLevel")
    val issueLevel: Int? = null,

    @SerialName("badgeId")
    val badgeId: Int? = null,

    @SerialName("hotStamp")
    val hotStamp: Int? = null,

    @SerialName("tenantCredentialId")
    val tenantCredentialId: Int? = null,

    @SerialName("mobileAppUuid")
    val mobileAppUuid: String? = null,

    @SerialName("mobileNumber")
    val mobileNumber: String? = null,

    @SerialName("isComplete")
    val isComplete: Boolean? = null,

    @SerialName("adaRelockDelayEnabled")
    val adaRelockDelayEnabled: Boolean? = null,

    @SerialName("toggleAccessPointGroupId")
    val toggleAccessPointGroupId: Int? = null,

    @SerialName("toggleAccessPointId")
    val toggleAccessPointId: Int? = null,

    @SerialName("limitStartDate")
    val limitStartDate: String? = null,

    @SerialName("limitEndDate")
    val limitEndDate: String? = null
)
