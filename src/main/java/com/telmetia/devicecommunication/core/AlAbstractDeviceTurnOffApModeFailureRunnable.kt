/*
 * Reports to the given firmware listener that turning off AP mode failed, using the owning task's
 * device.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceTurnOffApModeFailureRunnable(private val listener: IAlBleFirmwareListener, private val owner: AlAbstractDeviceTurnOffApModeRunnable) : Runnable {

    override fun run() {
        listener.onUpdateFirmwareOverAp(owner.device, -1, AlOperationStatus.FAILURE, "Failed to turn off AP mode.", -1)
    }
}
