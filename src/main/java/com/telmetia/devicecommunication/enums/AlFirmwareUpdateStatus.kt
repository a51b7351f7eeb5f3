package com.telmetia.devicecommunication.enums

/**
 * The steps of a firmware update.
 */
enum class AlFirmwareUpdateStatus {
    INITIATED,
    UPDATING,
    SUCCESS,
    DISCONNECTED,
    CANCEL,
    ERROR
}
