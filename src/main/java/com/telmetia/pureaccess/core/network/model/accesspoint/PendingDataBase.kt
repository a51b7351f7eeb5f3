/*
 * Serializable holder of optional Db, Config, nxtDbVerTS and dbDwnLdTm values; missing fields
 * decode to null.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PendingDataBase(
    val db: Db? = null,
    val config: Config? = null,
    val nxtDbVerTS: String? = null,
    val dbDwnLdTm: String? = null
)
