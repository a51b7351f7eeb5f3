/*
 * Reports to the given firmware listener that turning on AP mode failed, using the owning task's
 * device.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceTurnOnApModeFailureRunnable(private val listener: IAlBleFirmwareListener, private val owner: AlAbstractDeviceTurnOnApModeRunnable) : Runnable {

    override fun run() {
        listener.onUpdateFirmwareOverAp(owner.device, -1, AlOperationStatus.FAILURE, "Failed to turn on AP mode.", -1)
    }
}
