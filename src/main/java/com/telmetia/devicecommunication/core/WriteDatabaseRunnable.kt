/*
 * Writes the database file at the given URI to the device as JSON. If the write is refused, it
 * posts a BleException to the database listener through the shared handler.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException
import java.net.URI

class WriteDatabaseRunnable(private val device: AlAbstractDevice, private val fileUri: URI) : Runnable {

    override fun run() {
        if (!device.writeData(AlBleConstants.BleActions.WRITE_DATABASE, fileUri, AlWriteDataFormat.JSON)) {
            AlAbstractDevice.bleDatabaseListener?.let {
                AlAbstractDevice.handler.post { it.onWriteDatabaseFile(device, BleException("Failed to update door file.")) }
            }
        }
    }
}
