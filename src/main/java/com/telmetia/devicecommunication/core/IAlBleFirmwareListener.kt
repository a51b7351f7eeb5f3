/*
 * Receives progress for the three firmware update paths: from a server, over an access point, and
 * over BLE.
 */
package com.telmetia.devicecommunication.core

interface IAlBleFirmwareListener {
    fun onUpdateFirmwareFromServer(
        device: IAlBleDevice?,
        errorCode: Int,
        status: AlOperationStatus,
        message: String?,
        progress: Int
    )

    fun onUpdateFirmwareOverAp(
        device: IAlBleDevice?,
        errorCode: Int,
        status: AlOperationStatus,
        message: String?,
        progress: Int
    )

    /**
     * Unlike the other two, this reports progress against a total and carries no error code.
     */
    fun onUpdateFirmwareUsingBLE(
        device: IAlBleDevice?,
        status: AlOperationStatus,
        message: String?,
        progress: Int,
        total: Int
    )
}
