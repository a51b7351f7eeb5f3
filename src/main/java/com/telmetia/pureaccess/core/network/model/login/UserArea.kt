/*
 * Pairs a userId with an areaId, plus its own id, access text and two timestamp strings, as read
 * through kotlinx.serialization.
 */
package com.telmetia.pureaccess.core.network.model.login

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so input missing any key still decodes, leaving
 * that field null.
 */
@Serializable
@Keep
data class UserArea(
    @SerialName(
        value = "id"
    )
    val id: Int? = null,
    @SerialName(
        value = "ctime"
    )
    val ctime: String? = null,
    @SerialName(
        value = "utime"
    )
    val utime: String? = null,
    @SerialName(
        value = "access"
    )
    val access: String? = null,
    @SerialName(
        value = "userId"
    )
    val userId: Int? = null,
    @SerialName(
        value = "areaId"
    )
    val areaId: Int? = null

)
