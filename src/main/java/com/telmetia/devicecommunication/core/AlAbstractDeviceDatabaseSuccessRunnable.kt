/*
 * Tells the static database listener, if set, that the server database update succeeded, with -1
 * for both the error code and the progress.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceDatabaseSuccessRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleDatabaseListener?.onUpdateDatabaseFromServer(device, -1, AlOperationStatus.SUCCESS, "Database updated successfully.", -1)
    }
}
