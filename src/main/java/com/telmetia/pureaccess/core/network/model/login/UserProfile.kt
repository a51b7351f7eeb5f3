/*
 * Holds a serializable login profile; every field defaults to null, so keys missing from the input
 * still decode.
 */
package com.telmetia.pureaccess.core.network.model.login

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserProfile(
    val user: User? = null,
    val privileges: List<String>? = null,
    val userAreas: List<UserArea>? = null,
)
