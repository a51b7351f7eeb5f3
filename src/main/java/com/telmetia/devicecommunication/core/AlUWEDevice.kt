/*
 * Device subtype created with the tag "uwe" or restored from a Parcel by CREATOR, with deviceType
 * and modelType both returning the inherited model. It has the same behavior flags (true, false,
 * true, true) as the "nde" device but default capabilities.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlUWEDevice : AlAbstractDevice {

    override val deviceType = model
    override val modelType = model
    override val peripheralBehavior = AlPeripheralBehavior(true, false, true, true)
    override val capabilities = AlDeviceCapabilities()

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "uwe") {}

    private constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<AlUWEDevice> {
        override fun createFromParcel(parcel: Parcel): AlUWEDevice {
            return AlUWEDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlUWEDevice?> {
            return arrayOfNulls(size)
        }
    }

}
