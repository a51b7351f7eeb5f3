/*
 * Contract for device setup actions: DPS calibration, turning DPS audits on or off, and a built-in
 * test; the listener declares a matching callback for each one.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice

/***
 * The following mediator manages the setup of a device.
 */
interface IAlSetupMediator {
    fun runDpsCalibration(device: IAlBleDevice): Boolean
    fun turnOnDpsAudits(device: IAlBleDevice): Boolean
    fun turnOffDpsAudits(device: IAlBleDevice): Boolean
    fun executeBuiltInTest(device: IAlBleDevice): Boolean
    fun getBleDeviceListener(): IAlBleDeviceListener?
    fun setBleDeviceListener(value: IAlBleDeviceListener?)
}
