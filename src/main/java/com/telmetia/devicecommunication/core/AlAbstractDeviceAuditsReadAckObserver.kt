/*
 * Records the audits read acknowledgement and, if the audit batch read has already finished, hands
 * off to processReadAuditsAck; errors leave all state unchanged.
 */
package com.telmetia.devicecommunication.core

import io.reactivex.observers.DisposableObserver

internal class AlAbstractDeviceAuditsReadAckObserver(private val device: AlAbstractDevice) : DisposableObserver<Boolean>() {

    override fun onComplete() {
        // Deletion is allowed only in read mode "5" with the capability flag exactly true, so a
        // null flag counts as false.
        device.canDeleteAudits = device.currentAuditsReadMode == "5"
                && device.capabilities.canDeleteReadAudits==true
    }

    override fun onError(e: Throwable) {
        // Read-ack errors are ignored
    }

    override fun onNext(aBoolean: Boolean) {
        device.auditsReadAckReceived = true
        if (device.auditBatchReadComplete) {
            device.processReadAuditsAck()
        }
    }
}
