/*
 * Reports to the given database listener that the server database update failed, using the owning
 * task's device.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceUpdateDatabaseFailureRunnable(private val listener: IAlBleDatabaseListener, private val owner: AlAbstractDeviceUpdateDatabaseRunnable) : Runnable {

    override fun run() {
        listener.onUpdateDatabaseFromServer(owner.device, -1, AlOperationStatus.FAILURE, "Failed to update database from server.", -1)
    }
}
