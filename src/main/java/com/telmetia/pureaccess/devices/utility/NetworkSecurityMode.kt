package com.telmetia.pureaccess.devices.utility

/**
 * Wi-Fi security of a lock network. [value] is what the lock config carries in wifiSec;
 * [displayName] is the text the security picker shows for it (R.string.none, wpa, wpa_pea).
 */
enum class NetworkSecurityMode(val value: String, val displayName: String) {
    NOTSELECTED("", ""),
    NONE("NONE", "None"),
    WPA("WPA", "WPA"),
    PEA("PEA", "WPA PEAP");

    companion object {
        /** A name no mode shows gives NOTSELECTED. */
        fun getSecurityModeFromDisplayName(displayName: String): NetworkSecurityMode =
            entries.firstOrNull { it.displayName == displayName } ?: NOTSELECTED
    }
}
