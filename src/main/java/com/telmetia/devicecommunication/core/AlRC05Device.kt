/*
 * Defines a device type whose device and model types come from the inherited model value, with
 * fixed behavior and a five-argument capability set, restorable from a Parcel through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlRC05Device : AlAbstractDevice {
    override val deviceType: String = model
    override val modelType: String = model
    /**
     * By position this sets shouldSubscribeToWriteData and auditCountOfOneIsEmpty true, and the
     * first two flags false.
     */
    override val peripheralBehavior: AlPeripheralBehavior = AlPeripheralBehavior(false, false, true, true)
    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities(false, false, false, true, false)

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "rc05")
    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<AlRC05Device> {
        override fun createFromParcel(parcel: Parcel): AlRC05Device {
            return AlRC05Device(parcel)
        }

        override fun newArray(size: Int): Array<AlRC05Device?> {
            return arrayOfNulls(size)
        }
    }
}
