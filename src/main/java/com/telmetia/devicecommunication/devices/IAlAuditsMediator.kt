/*
 * Contract for deleting and reading a device's audits, where readAudits takes a deleteOnRead flag
 * that defaults to false, plus access to this mediator's IAlBleDeviceListener.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

/***
 * The following mediator manages a device's audits.
 */
interface IAlAuditsMediator {
    fun deleteAudits(device: IAlBleDevice): Boolean
    fun readAudits(device: IAlBleDevice, deleteOnRead: Boolean = false): Boolean
    fun getBleDeviceListener(): IAlBleDeviceListener?
    fun setBleDeviceListener(value: IAlBleDeviceListener?)
}
