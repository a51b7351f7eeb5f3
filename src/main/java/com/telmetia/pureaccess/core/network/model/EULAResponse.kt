/*
 * Holds a decoded EULA reply; the four nullable text fields become null when missing from the
 * payload.
 */
package com.telmetia.pureaccess.core.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EULAResponse(
    val authUserId: Int,
    val eulaAcknowledged: Boolean,
    val eulaDate: String? = null,
    val eulaText: String? = null,
    val termsAndConditionsLink: String? = null,
    val gdprLink: String? = null,
)
