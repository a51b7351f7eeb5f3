/*
 * Serializable access point settings: ssid and wifiSec must be present, the other fields default
 * to null, and kyIndx alone can be reassigned.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ApCnfg(
    val ssid: String,
    val wifiSec: String,
    val psswd: String? = null,
    val usrNm: String? = null,
    var kyIndx: Int? = null,
)
