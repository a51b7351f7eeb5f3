package com.telmetia.devicecommunication.enums

/**
 * Whether the BLE scanner is scanning.
 */
enum class AlBleScanState {
    SCANNING,
    NOT_SCANNING
}
