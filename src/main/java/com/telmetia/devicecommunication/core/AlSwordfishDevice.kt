/*
 * Device type built from a name, UUID and serial with the tag "nde", or rebuilt from a Parcel
 * through CREATOR. deviceType and modelType both report the inherited model, the behavior flags
 * are (true, false, true, true) and capabilities have zwaveRequiresSecure set.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlSwordfishDevice : AlAbstractDevice {

    override val deviceType = model
    override val modelType = model
    override val peripheralBehavior = AlPeripheralBehavior(true, false, true, true)
    override val capabilities = AlDeviceCapabilities(zwaveRequiresSecure = true)

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "nde") {}

    private constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<AlSwordfishDevice> {
        override fun createFromParcel(parcel: Parcel): AlSwordfishDevice {
            return AlSwordfishDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlSwordfishDevice?> {
            return arrayOfNulls(size)
        }
    }

}
