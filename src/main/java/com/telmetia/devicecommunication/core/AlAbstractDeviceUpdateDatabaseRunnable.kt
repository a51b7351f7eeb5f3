/*
 * Starts the server database update on the device's peripheral and, if that call returns false and
 * a database listener is set, posts a failure report through the shared handler.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceUpdateDatabaseRunnable(val device: AlAbstractDevice) : Runnable {

    override fun run() {
        if (!device.alBlePeripheral!!.updateDatabaseFromServer("intents.ble.database.update")) {
            AlAbstractDevice.bleDatabaseListener?.let {
                AlAbstractDevice.handler.post(AlAbstractDeviceUpdateDatabaseFailureRunnable(it, this))
            }
        }
    }
}
