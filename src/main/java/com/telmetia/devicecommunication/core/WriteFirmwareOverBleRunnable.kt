/*
 * Sends the firmware file at the given URI to the device over BLE. It tells the firmware listener
 * first that the download is starting, and then, only if the write is refused, that it failed.
 */
package com.telmetia.devicecommunication.core

import java.net.URI

class WriteFirmwareOverBleRunnable(private val device: AlAbstractDevice, private val fileUri: URI) : Runnable {

    override fun run() {

        // The INITIATE notice is posted before the write starts, so it is queued ahead of any
        // failure notice from the same run.
        AlAbstractDevice.bleFirmwareListener?.let {
            AlAbstractDevice.handler.post {
                it.onUpdateFirmwareUsingBLE(device, AlOperationStatus.INITIATE, "Initializing download", -1, -1)
            }
        }
        if (!device.writeData(AlBleConstants.BleActions.UPDATE_FIRMWARE_BLE, fileUri, AlWriteDataFormat.FIRMWARE_DOWNLOAD)) {
            AlAbstractDevice.bleFirmwareListener?.let {
                AlAbstractDevice.handler.post {
                    it.onUpdateFirmwareUsingBLE(device, AlOperationStatus.FAILURE, "Failed to update firmware.", -1, -1)
                }
            }
        }
    }
}
