/*
 * Device subtype constructed from a name, UUID and serial with the tag "topaz", or rebuilt from a
 * Parcel through CREATOR. deviceType and modelType both take the inherited model, the behavior
 * flags are (false, false, true, true) and capabilities keep their defaults.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlTopazDevice : AlAbstractDevice {

    override val deviceType = model
    override val modelType = model
    override val peripheralBehavior = AlPeripheralBehavior(false, false, true, true)
    override val capabilities = AlDeviceCapabilities()

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "topaz") {}

    private constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<AlTopazDevice> {
        override fun createFromParcel(parcel: Parcel): AlTopazDevice {
            return AlTopazDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlTopazDevice?> {
            return arrayOfNulls(size)
        }
    }

}
