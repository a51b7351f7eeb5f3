/*
 * Serializable holder of an expiry, ids and two JWT strings; only subscriptionKey lacks a default,
 * so decoding fails when that field is missing.
 */
package com.telmetia.pureaccess.core.network.model.mobileaccess

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MobileAccessSdkCredentials(
    val expiry: String? = null,
    val integrationId: String? = null,
    val idJwt: String? = null,
    val accessJwt: String? = null,
    val subscriptionKey: String,
)
