/*
 * Reports to the given firmware listener that the firmware update failed, using the owning task's
 * device.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceUpdateFirmwareFailureRunnable(private val listener: IAlBleFirmwareListener, private val owner: AlAbstractDeviceUpdateFirmwareRunnable) : Runnable {

    override fun run() {
        listener.onUpdateFirmwareFromServer(owner.device, -1, AlOperationStatus.FAILURE, "Failed to update firmware.", -1)
    }
}
