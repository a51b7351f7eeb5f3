/*
 * Defines the argos device type, with fixed peripheral behavior and battery support. It is built
 * either from name, uuid and serial, or rebuilt from a Parcel through the CREATOR companion.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlArgosDevice : AlAbstractDevice {

    override val deviceType = "argos"
    override val modelType = model
    override val peripheralBehavior = AlPeripheralBehavior(true, false, true, true)
    override val capabilities = AlDeviceCapabilities(supportsDeviceBattery = true)

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "rmru")

    private constructor(parcel: Parcel) : super(parcel)

    /**
     * createFromParcel hands the parcel to the private constructor, which passes it straight to
     * the base class's Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AlArgosDevice> {
        override fun createFromParcel(parcel: Parcel): AlArgosDevice {
            return AlArgosDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlArgosDevice?> {
            return arrayOfNulls(size)
        }
    }
}
