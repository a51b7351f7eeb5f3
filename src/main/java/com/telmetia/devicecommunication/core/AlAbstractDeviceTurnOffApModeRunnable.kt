/*
 * Writes the AP turn-off command to the device as TLV data and, when the write returns false,
 * posts a failure report through the shared handler.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceTurnOffApModeRunnable(val device: AlAbstractDevice) : Runnable {

    override fun run() {
        val payload = byteArrayOf(0x08, 0x01)
        if (!device.writeData("intents.ble.ap.turnoff", payload, AlWriteDataFormat.TLV)) {
            // The listener is captured at this point, so a failure is reported only if a listener
            // is set when the write fails.
            AlAbstractDevice.bleFirmwareListener?.let {
                AlAbstractDevice.handler.post(AlAbstractDeviceTurnOffApModeFailureRunnable(it, this))
            }
        }
    }
}
