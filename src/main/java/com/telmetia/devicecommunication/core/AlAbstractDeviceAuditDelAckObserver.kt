/*
 * Turns the device's audit delete-acknowledgement stream into calls on the static audits listener.
 * A true ack starts an audit read, a false ack or an error reports failure, and completion reports
 * success with no exception; completion and error also unsubscribe from the ack feed.
 */
package com.telmetia.devicecommunication.core

import com.telmetia.core.exception.BleException

import io.reactivex.observers.DisposableObserver

internal class AlAbstractDeviceAuditDelAckObserver(private val device: AlAbstractDevice) : DisposableObserver<Boolean>() {

    override fun onComplete() {
        AlAbstractDevice.bleAuditsListener?.onDeleteAudits(device, null)
        device.alBlePeripheral!!.unsubscribeToAuditsDeleteAck()
    }

    override fun onError(e: Throwable) {
        device.alBlePeripheral!!.unsubscribeToAuditsDeleteAck()
        device.alBlePeripheral!!.setWaitingAndConnectedState()
        AlAbstractDevice.bleAuditsListener?.onDeleteAudits(null, BleException("Error deleting audits"))
    }

    override fun onNext(aBoolean: Boolean) {
        // The peripheral state is reset before either branch, just as the error path does.
        device.alBlePeripheral!!.setWaitingAndConnectedState()
        if (aBoolean) {
            device.readAuditsOnDelAck()
        } else {
            AlAbstractDevice.bleAuditsListener?.onDeleteAudits(null, BleException("Failed to delete audits"))
        }
    }
}
