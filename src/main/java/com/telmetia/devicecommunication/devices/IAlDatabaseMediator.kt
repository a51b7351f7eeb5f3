/*
 * Contract for reading a device's config, writing a door file given as a JSON string, and updating
 * the database from the server; the listener declares onReadConfig, onWriteDoorFile and
 * onUpdateDatabaseFromServer to match.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

/***
 * The following mediator manages a device's database.
 */
interface IAlDatabaseMediator {
    fun readConfig(device: IAlBleDevice): Boolean
    fun writeDoorFile(device: IAlBleDevice, doorJson: String): Boolean
    fun updateFromServer(device: IAlBleDevice): Boolean
    fun getBleDeviceListener(): IAlBleDeviceListener?
    fun setBleDeviceListener(value: IAlBleDeviceListener?)
}
