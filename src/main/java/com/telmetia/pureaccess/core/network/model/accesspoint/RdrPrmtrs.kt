/*
 * Holds the values of RdrPrmtrs as a kotlinx-serializable data class, so a serialized payload
 * decodes into it and encodes back out.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RdrPrmtrs(

    val bprEn: String? = null,

    val daysInUse: Int? = null,

    // Reader Serial Number
    val sn: String? = null,

    // Reader Manufacturing Date
    val mfgDt: String? = null,

    val configCrdPrsntd: String? = null,

    val proxConfHID: String? = null,

    val proxConfGECASI: String? = null,

    val proxConfGE4001: String? = null,

    val proxConfGE4002: String? = null,

    val proxConfAWID: String? = null,

    val iClsUID40b: String? = null,

    val uid14443: String? = null,

    val mi14443: String? = null,

    val noc14443: String? = null,

    val uid15693: String? = null,

    val iClsFrmt: String? = null,

    val mip14443: String? = null,

    val customKeyPrsntd: String? = null,

    val ledStbyColor: String? = null,

    val ledStbyState: String? = null,

    val ledCredRd: String? = null,

    val keystrokeTO: Int? = null,

    val bckLghtTmOut: Int? = null
)
