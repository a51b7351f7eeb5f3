package com.telmetia.pureaccess.devices.utility

/**
 * Wi-Fi security of a lock network. [value] is what the lock config carries in wifiSec;
 * [displayName] is the text the security picker shows for it.
 */
enum class NetworkSecurityMode(val value: String, val displayName: String) {
    NOTSELECTED("", ""),
    NONE("NONE", "None"),
    WPA("WPA", "WPA/WPA2 Personal"),
    PEA("PEA", "WPA/WPA2 Enterprise");

    companion object {
        /** A name no mode shows gives NOTSELECTED. */
        fun getSecurityModeFromDisplayName(displayName: String): NetworkSecurityMode =
            entries.firstOrNull { it.displayName == displayName } ?: NOTSELECTED
    }
}
