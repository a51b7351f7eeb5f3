package com.telmetia.devicecommunication.devices

import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlConnectionMode
import com.telmetia.devicecommunication.enums.AlPayloadState

/***
 * The following mediator manages sessions with a device.
 * This Mediator also provides access for the app to configure the security parameters needed
 * to Connect to the BLE device.
 */
interface IAlSessionMediator {
    /**
     * endForDevice defaults to null when no device is given.
     */
    fun endSession(endForDevice: IAlBleDevice? = null): Boolean
    /**
     * connectionMode defaults to SESSION.
     */
    fun connect(bleDevice: IAlBleDevice, connectionMode: AlConnectionMode =
                        AlConnectionMode.SESSION): Boolean
    fun finishCapture(device: IAlBleDevice, payload: String): Boolean
    fun getBleDeviceListener(): IAlBleDeviceListener?
    fun setBleDeviceListener(value: IAlBleDeviceListener?)
    fun getSecurityConfig(): BleSecurityConfig
    fun setSecurityConfig(value: BleSecurityConfig)
    fun getMobileDeviceId(): ByteArray
    fun getCurrentPayloadState(): AlPayloadState
}
