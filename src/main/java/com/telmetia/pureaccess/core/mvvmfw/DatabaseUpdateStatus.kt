package com.telmetia.pureaccess.core.mvvmfw

/**
 * The steps of a force check-in: the lock downloads its database over Wi-Fi and writes it.
 */
enum class DatabaseUpdateStatus(val text: String) {
    DB_DOWNLOADING("Database download started"),
    DB_DOWNLOADED("Database downloading"),
    DB_WRITTEN("Database written"),
    DB_WRITE_SUCCESS("Database updated"),
    DB_WRITE_FAILURE("Database update failed"),
    xGeneral_Failure("General failure")
}
