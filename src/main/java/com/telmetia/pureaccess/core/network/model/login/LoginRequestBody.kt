/*
 * Carries the three string fields of a login request, serialized by kotlinx.serialization under
 * the key names given in @SerialName.
 */
package com.telmetia.pureaccess.core.network.model.login

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LoginRequestBody (
    @SerialName(
        value = "username"
    )
    var username: String,
    @SerialName(
        value = "password"
    )
    var password: String,
    @SerialName(
        value = "realm"
    )
    var realm: String
)
