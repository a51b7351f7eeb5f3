/*
 * Tells the static firmware listener, if set, that a server firmware update is starting, with -1
 * for both the error code and the progress.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceConnectingFirmwareRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleFirmwareListener?.onUpdateFirmwareFromServer(device, -1, AlOperationStatus.INITIATE, "Connecting to server...", -1)
    }
}
