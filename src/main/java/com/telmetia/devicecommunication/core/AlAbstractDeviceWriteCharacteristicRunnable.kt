/*
 * Tells the static database listener, if set, that the characteristic write succeeded, using
 * status SUCCESS_WC and -1 for both the error code and the progress.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceWriteCharacteristicRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleDatabaseListener?.onUpdateDatabaseFromServer(device, -1, AlOperationStatus.SUCCESS_WC, "Write characteristic updated successfully", -1)
    }
}
