/*
 * Starts the firmware download from the server on the device's peripheral and, if that call
 * returns false and a firmware listener is set, posts a failure report through the shared handler.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceUpdateFirmwareRunnable(val device: AlAbstractDevice) : Runnable {

    override fun run() {
        if (!device.alBlePeripheral!!.downloadFirmwareFromServer("intents.ble.download.firmware")) {
            AlAbstractDevice.bleFirmwareListener?.let {
                AlAbstractDevice.handler.post(AlAbstractDeviceUpdateFirmwareFailureRunnable(it, this))
            }
        }
    }
}
