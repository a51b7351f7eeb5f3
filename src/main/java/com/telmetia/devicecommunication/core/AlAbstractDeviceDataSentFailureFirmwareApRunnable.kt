/*
 * Reports a failed over-AP firmware send to the static firmware listener. The status and message
 * are read from the shared references only when run() executes; the status must hold an
 * AlOperationStatus or the cast throws.
 */
package com.telmetia.devicecommunication.core

import kotlin.jvm.internal.Ref

internal class AlAbstractDeviceDataSentFailureFirmwareApRunnable(private val device: AlAbstractDevice, private val errorCode: Int, private val finalStatus: Ref.ObjectRef<*>, private val finalMessage: Ref.ObjectRef<*>) : Runnable {

    override fun run() {
        AlAbstractDevice.bleFirmwareListener?.onUpdateFirmwareOverAp(device, errorCode, finalStatus.element as AlOperationStatus, finalMessage.element as String?, -1)
    }
}
