/*
 * Holds one access point record read from serialized data, with every constructor field nullable
 * and defaulting to null, and sorts it into lock kinds by exact matches on its model string. The
 * checks build on each other: the online check combines the RC, LE and NDE checks, and the button
 * check adds the control-list check.
 */
package com.telmetia.pureaccess.core.network.model.accesspoint

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AccessPoint(
    val id: Int? = null,
    val createdTime: String? = null,
    val updatedTime: String? = null,
    val areaId: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val macAddress: String? = null,
    val serialNumber: String? = null,
    val model: String? = null,
    val isDisabled: Boolean? = null,
    val ipBridgeDoorIdentifier: Int? = null
) {
    /**
     * Declared in the body, so this and token are left out of equals, hashCode, toString and copy,
     * and a copy resets both.
     */
    var isInRange = false
    var token: AccessPointToken? = null

    fun isWireless() = isAnNDELock() || isAnLELock()

    fun shouldShowSyncWithZentraButton() = isAnOnlineLock() || isAControlLock()

    fun isAnOnlineLock() = isAnRCLock() || isAnLELock() || isAnNDELock()

    /**
     * A null model matches no list, so this check and every check below it return false; matching
     * is exact and case-sensitive.
     */
    fun isAControlLock() = supportedListOfControlLocks.contains(this.model)

    fun isAnRCLock() = this.model == "SCHLAGE_RC"

    fun isAnLELock() = supportedListOfLELocks.contains(this.model)

    fun isAnNDELock() = supportedListOfNDELocks.contains(this.model)

    private val supportedListOfControlLocks = listOf(
        "SC",
        "SC_B",
        "SC_410",
        "SC_B_410B",
        "SC_B_410BM",
        "SC_B_467BM"
    )

    /**
     * A model string added to this list or the LE list counts as both wireless and online.
     */
    private val supportedListOfNDELocks = listOf(
        "NDE",
        "NDE_B"
    )

    private val supportedListOfLELocks = listOf(
        "LE",
        "LE_B",
        "LE_BMB",
        "LE_BMD",
        "LE_BMS",
        "LE_MD",
        "LE_MB",
        "LE_MS"
    )
}
