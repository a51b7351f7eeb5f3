/*
 * Holds an access point's configuration as a serializable data class whose property names serve as
 * the keys in its serialized form; nothing here reads or checks the values.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Config(
    val lockId: Int? = null,
    val relock: Int? = null,
    val bprEn: String? = null,
    val dpsEn: String? = null,
    val firstManIn: Int? = null,
    val proxConfHID: String? = null,
    val proxConfGECASI: String? = null,
    val proxConfGE4001: String? = null,
    val proxConfAWID: String? = null,
    val uid14443: String? = null,
    val mi14443: String? = null,
    val mip14443: String? = null,
    val noc14443: String? = null,
    val uid15693: String? = null,
    val iClsUID40b: String? = null,
    val iClsFrmt: String? = null,
    val bleCredEn: String? = null,
    val invCrdAudEn: String? = null,
    val auditIDEn: String? = null,
    val bleCredRng: String? = null,
    val rtcTime: String? = null,
    val battFail: String? = null,
    val wifiAlertEn: String? = null,
)
