/*
 * Holds the serializable Auth0 settings that Auth0ConfigApi receives; every field is nullable with
 * a null default, so keys missing from the payload decode as null.
 */
package com.telmetia.pureaccess.core.network.api.auth

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Auth0Config(
    val domain: String? = null,
    val audience: String? = null,
    val cinnabarClientId: String? = null,
    val vermilionClientId: String? = null,
    val viridianClientId: String? = null,
    val androidClientId: String? = null,
    val iosClientId: String? = null
)
