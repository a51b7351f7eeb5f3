/*
 * Tells the static database listener, if set, that the database download is in progress, with -1
 * for both the error code and the progress.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceDownloadingDatabaseRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleDatabaseListener?.onUpdateDatabaseFromServer(device, -1, AlOperationStatus.UPDATE, "Downloading database...", -1)
    }
}
