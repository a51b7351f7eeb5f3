/*
 * Tells the static database listener, if set, that a server database update is starting, with -1
 * for both the error code and the progress.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceConnectingDatabaseRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleDatabaseListener?.onUpdateDatabaseFromServer(device, -1, AlOperationStatus.INITIATE, "Connecting to server...", -1)
    }
}
