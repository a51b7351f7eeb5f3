package com.telmetia.pureaccess.core.mvvmfw

/**
 * The state of the BLE session with a lock, as DeviceCommController reports it.
 */
enum class ConnectionStatus(val text: String) {
    DISCONNECTED("Disconnected"),
    NOT_IN_RANGE("Not in range"),
    CONNECTING("Connecting"),
    CONNECTED("Connected"),
    PAYLOAD_ERROR("Payload error"),
    REFRESH_TOKEN("Refresh token")
}
