package com.telmetia.devicecommunication.enums

/**
 * The result of a read or write on the device.
 */
enum class AlReadWriteStatus {
    INITIATE,
    SUCCESS,
    ERROR,
    DISCONNECTED
}
