/*
 * Serializable pair of a credential type and a mobile app UUID, each defaulting to null when
 * absent.
 */
package com.telmetia.pureaccess.core.network.model.mobileaccess

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CreateMobileAccessCredentials(
    val credentialType: String? = null,
    val mobileAppUuid: String? = null,
)
