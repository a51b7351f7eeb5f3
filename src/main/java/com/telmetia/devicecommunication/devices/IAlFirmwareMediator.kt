/*
 * Contract for firmware work on a device: flashing, updating from the server or over BLE from a
 * file URI, and an AP-mode path that starts, continues and turns off.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice
import java.net.URI

/***
 * The following mediator manages a device's firmware.
 */
interface IAlFirmwareMediator {
    fun flashFirmware(device: IAlBleDevice): Boolean
    /**
     * apNetwork defaults to null.
     */
    fun startFirmwareUpdateOverAp(device: IAlBleDevice, fileUri: URI, apNetwork: AlApNetwork? = null): Boolean
    /**
     * The only method here whose device parameter is nullable.
     */
    fun continueFirmwareUpdateOverAp(device: IAlBleDevice?): Boolean
    fun turnOffApMode(device: IAlBleDevice): Boolean
    fun updateFirmwareFromServer(device: IAlBleDevice): Boolean
    fun updateFirmwareOverBle(device: IAlBleDevice, fileUri: URI): Boolean
    fun getBleDeviceListener(): IAlBleDeviceListener?
    fun setBleDeviceListener(value: IAlBleDeviceListener?)
}
