/*
 * Reports a finished audit read to the static audits listener, with the device's batch count and
 * no error.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceAuditsReceivedRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleAuditsListener?.onReadAuditsComplete(device, device.auditsBatchCount, null)
    }
}
