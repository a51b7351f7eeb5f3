/*
 * Holds one user record for kotlinx serialization; every property is nullable and defaults to
 * null, so keys missing from the input decode as null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Serializable
@Keep
data class UserRecordItem(
    val usrID: Int? = null,
    val adaEn: Int? = null,
    val actDtTm: String? = null,
    val expDtTm: String? = null,
    val fnctn: String? = null,
    val crSch: ArrayList<Int>? = null,
    val primeCr: String? = null,
    val prCrTyp: String? = null,
)
