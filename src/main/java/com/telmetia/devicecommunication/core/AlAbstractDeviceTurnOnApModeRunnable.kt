/*
 * Builds a TLV payload holding the SSID and password and writes it to the device as the AP turn-on
 * command, posting a failure report through the shared handler when the write returns false.
 */
package com.telmetia.devicecommunication.core

import java.io.ByteArrayOutputStream

internal class AlAbstractDeviceTurnOnApModeRunnable(val device: AlAbstractDevice, private val ssid: String, private val password: String) : Runnable {

    override fun run() {
        val buffer = ByteArrayOutputStream()
        // Tag 0x01 carries the SSID and tag 0x02 the password, written in that order into one
        // buffer that becomes the payload.
        device.writeTagString(buffer, 0x01, ssid)
        device.writeTagString(buffer, 0x02, password)
        val payload = buffer.toByteArray()
        if (!device.writeData("intents.ble.ap.turnon", payload, AlWriteDataFormat.TLV)) {
            AlAbstractDevice.bleFirmwareListener?.let {
                AlAbstractDevice.handler.post(AlAbstractDeviceTurnOnApModeFailureRunnable(it, this))
            }
        }
    }
}
