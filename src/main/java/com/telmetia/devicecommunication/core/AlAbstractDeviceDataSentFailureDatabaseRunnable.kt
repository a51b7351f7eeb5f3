/*
 * Reports a failed database send to the static database listener. The status and message are read
 * from the shared references only when run() executes, so later assignments are what get reported;
 * the status must hold an AlOperationStatus or the cast throws.
 */
package com.telmetia.devicecommunication.core

import kotlin.jvm.internal.Ref

internal class AlAbstractDeviceDataSentFailureDatabaseRunnable(private val device: AlAbstractDevice, private val errorCode: Int, private val finalStatus: Ref.ObjectRef<*>, private val finalMessage: Ref.ObjectRef<*>) : Runnable {

    override fun run() {
        AlAbstractDevice.bleDatabaseListener?.onUpdateDatabaseFromServer(device, errorCode, finalStatus.element as AlOperationStatus, finalMessage.element as String?, -1)
    }
}
