package com.telmetia.devicecommunication.enums

/**
 * How a device is connected: an authenticated session, or capture (commissioning without a session).
 */
enum class AlConnectionMode {
    SESSION,
    CAPTURE
}
