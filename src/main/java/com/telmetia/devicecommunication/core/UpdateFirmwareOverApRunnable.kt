/*
 * Packs the host address, credentials, firmware URL and port into one TLV payload and writes it to
 * the device as the AP firmware update command. If the write is refused, it posts a failure to the
 * shared firmware listener through the shared handler.
 */
package com.telmetia.devicecommunication.core

import java.io.ByteArrayOutputStream

class UpdateFirmwareOverApRunnable(private val device: AlAbstractDevice, private val hostIpAddress: String, private val username: String, private val password: String, private val fwUrl: String, private val port: String) : Runnable {

    override fun run() {
        val outputStream = ByteArrayOutputStream()

        // TLV tags: 3 host IP, 4 username, 5 password, 6 firmware URL, 10 port
        device.writeTagString(outputStream, 3, hostIpAddress)
        device.writeTagString(outputStream, 4, username)
        device.writeTagString(outputStream, 5, password)
        device.writeTagString(outputStream, 6, fwUrl)
        device.writeTagString(outputStream, 10, port)

        // Nothing is posted when the write succeeds. On failure, the listener gets -1 for both
        // numeric arguments.
        if (!device.writeData(AlBleConstants.BleActions.UPDATE_FIRMWARE_AP, outputStream.toByteArray(), AlWriteDataFormat.TLV)) {
            AlAbstractDevice.bleFirmwareListener?.let {
                AlAbstractDevice.handler.post {
                    it.onUpdateFirmwareOverAp(device, -1, AlOperationStatus.FAILURE, "Failed to update firmware.", -1)
                }
            }
        }
    }
}
