/*
 * Holds one user record as a kotlinx.serialization data class; every property is nullable and
 * defaults to null, so a payload that omits a key still decodes and leaves that field null.
 */
package com.telmetia.pureaccess.core.network.model.login

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class User(
    val id: Int? = null,
    val ctime: String? = null,
    val utime: String? = null,
    val areaId: Int? = null,
    val tenantId: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val cuserId: Int? = null,
    val uuserId: Int? = null,
    val profileId: Int? = null,
    val role: String? = null,
    val disable: Boolean? = null,
    val notificationEmail: String? = null,
    val userType: String? = null,
    val authuserId: Int? = null,
    val userDefinedFieldValues: String? = null,
    val webAccessEnabled: Boolean? = null,
    val uuid: String? = null,
)
