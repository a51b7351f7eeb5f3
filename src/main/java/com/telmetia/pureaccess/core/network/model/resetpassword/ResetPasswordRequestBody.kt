/*
 * Serializable request body carrying the email address for a password reset.
 */
package com.telmetia.pureaccess.core.network.model.resetpassword

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ResetPasswordRequestBody(
   val email: String,
)
