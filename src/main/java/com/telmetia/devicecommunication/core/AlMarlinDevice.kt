/*
 * Defines a device type whose device and model types come from the inherited model value, set to
 * write the current time on connect and to send data through the data in/out characteristics, with
 * default capabilities.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * The Marlin device implementation of the AlAbstractDevice
 *
 */
class AlMarlinDevice : AlAbstractDevice {
    override val deviceType: String = model
    override val modelType: String = model
    override val peripheralBehavior: AlPeripheralBehavior = AlPeripheralBehavior(shouldUpdateTimeOnConnect = true, shouldSubscribeToWriteData = true)
    /**
     * Every capability keeps its default value.
     */
    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities()

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "le")
    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<AlMarlinDevice> {
        override fun createFromParcel(parcel: Parcel): AlMarlinDevice {
            return AlMarlinDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlMarlinDevice?> {
            return arrayOfNulls(size)
        }
    }
}
