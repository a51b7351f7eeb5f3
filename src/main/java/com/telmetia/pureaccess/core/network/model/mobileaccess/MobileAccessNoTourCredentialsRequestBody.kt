/*
 * Serializable request body carrying one optional credential id, which is null when not given.
 */
package com.telmetia.pureaccess.core.network.model.mobileaccess

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MobileAccessNoTourCredentialsRequestBody(
    val credentialId: Int? = null
)
