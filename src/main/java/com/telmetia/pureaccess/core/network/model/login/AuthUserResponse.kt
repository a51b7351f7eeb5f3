/*
 * Defines a plain data holder for a user record decoded with kotlinx.serialization, carrying
 * account flags, EULA acceptance, a CSRF token and session timeout values in several units.
 */
package com.telmetia.pureaccess.core.network.model.login

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthUserResponse(
    val id: Int? = null,
    val ctime: String?=null,
    val utime: String?=null,
    val username: String?=null,
    val disable: Boolean?=null,
    val eula: Boolean?=null,
    val eulaDate: String?=null,
    val eulaInitials: String?=null,
    val sysadmin: Boolean?=null,
    val sessionTimeout: Int?=null,
    val csrfToken: String?=null,
    val csrfExpiration: String?=null,
    val lockedOut: Boolean?=null,
    val sessionTimeoutSeconds: Int?=null,
    val sessionTimeoutMilliSeconds: Int?=null,
    val sessionTimeoutMinutes: Int?=null,
    val sessionTimeoutDuration: Double? = null,
)
