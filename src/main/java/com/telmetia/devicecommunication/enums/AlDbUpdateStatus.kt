package com.telmetia.devicecommunication.enums

/**
 * The steps of a database update the device fetches from the server.
 */
enum class AlDbUpdateStatus {
    INITIATED,
    DOWNLOADING_DB,
    DB_WRITTEN,
    SUCCESS,
    DISCONNECTED,
    ERROR
}
