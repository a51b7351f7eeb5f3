/*
 * Defines a gateway device type whose device and model types both come from the inherited model
 * value, with fixed behavior and capabilities, built either from scan data or from a Parcel
 * through CREATOR.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * The Gateway device implementation of the AlAbstractDevice
 *
 */
class AlGatewayDevice : AlAbstractDevice {
    override val deviceType: String = model
    /**
     * Only auditCountOfOneIsEmpty is set; every other behavior flag keeps its false default.
     */
    override val peripheralBehavior: AlPeripheralBehavior = AlPeripheralBehavior(auditCountOfOneIsEmpty = true)
    /**
     * Of the six positional capability flags, only the fifth is true.
     */
    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities(false, false, false, false, true, false)
    override val modelType: String = model
    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "gwe")
    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<AlGatewayDevice> {
        override fun createFromParcel(parcel: Parcel): AlGatewayDevice {
            return AlGatewayDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlGatewayDevice?> {
            return arrayOfNulls(size)
        }
    }

}
