/*
 * Holds an access point lock's configuration as optional sections, each null unless supplied, plus
 * firmware update fields set after construction.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import com.google.gson.Gson
import kotlinx.serialization.Serializable

/**
 * Keeps names from shrinking, since Gson matches JSON keys to field names by reflection.
 */
@Keep
@Serializable
data class LockConfig(
    val gpi: ArrayList<GpiItem>? = null,
    val gpo: ArrayList<GpoItem>? = null,
    val battV: BattV? = null,
    val fwVer: FwVer? = null,
    val lineV: LineV? = null,
    val ethConfig: EthConfig? = null,
    val lockPrmtrs: LockPrmtrs? = null,
    val rdrPrmtrs: RdrPrmtrs? = null,
    var ipv4Interfaces: Ipv4Interfaces? = null,
    var wifiStngs: WifiStngs? = null,
    val dvcProfile: DvcProfile? = null,
    val genPrmtrs: GenPrmtrs? = null,
    val hmacData: HmacData? = null
) {
    /**
     * Declared in the body, so excluded from data-class equals, hashCode, toString and copy().
     */
    var latestAvailableFwVersion: String = ""
    var fwDownloadLink: String = ""

    // Deep copy through a Gson round trip
    fun clone(): LockConfig {
        // Gson reads fields, so the body properties are also carried into the copy.
        val asString = Gson().toJson(this, LockConfig::class.java)
        // Unlike copy(), the result shares no lists or nested objects with the original.
        return Gson().fromJson(asString, LockConfig::class.java)
    }
}
