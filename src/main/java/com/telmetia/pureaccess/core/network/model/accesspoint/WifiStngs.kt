package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Wi-Fi settings stored in the lock config; absent keys decode as null.
 */
@Keep
@Serializable
data class WifiStngs(
    val ssid: String? = null,
    val wifiSec: String? = null,
    val psswd: String? = null,
    val usrNm: String? = null
)
