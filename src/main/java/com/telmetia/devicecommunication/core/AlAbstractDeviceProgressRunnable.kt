/*
 * Forwards a firmware download progress value to the static firmware listener with status UPDATE
 * and no error code.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceProgressRunnable(private val device: AlAbstractDevice, private val action: String, private val progress: Int) : Runnable {

    override fun run() {
        // Only this exact action string goes to the over-AP callback, and any other string,
        // unknown ones included, is reported as a server download.
        if (action == "intents.ble.ap.firmware.write") {
            AlAbstractDevice.bleFirmwareListener?.onUpdateFirmwareOverAp(device, -1, AlOperationStatus.UPDATE, "Downloading firmware...", progress)
        } else {
            AlAbstractDevice.bleFirmwareListener?.onUpdateFirmwareFromServer(device, -1, AlOperationStatus.UPDATE, "Downloading firmware...", progress)
        }
    }
}
