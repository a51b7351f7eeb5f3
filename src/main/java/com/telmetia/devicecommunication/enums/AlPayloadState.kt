package com.telmetia.devicecommunication.enums

/**
 * The state of the link to the current device.
 */
enum class AlPayloadState {
    IDLE,
    CONNECTING,
    CONNECTED
}
