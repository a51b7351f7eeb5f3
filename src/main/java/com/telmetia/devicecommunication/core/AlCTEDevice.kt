/*
 * Represents a CTE device, built either from name, uuid and serial with the CTE type string, or
 * rebuilt from a Parcel by the CREATOR companion. Both paths construct through AlAbstractDevice,
 * after which this class fixes its behaviour and capability flags.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable

class AlCTEDevice : AlAbstractDevice {


    /**
     * Property initialisers run after the superclass constructor, so these read the model value
     * that construction left behind.
     */
    override val deviceType: String = model
    override val modelType: String = model
    override val peripheralBehavior =
        AlPeripheralBehavior(
            connectOverProvisionCardReader = true,
            dfuWriteNotChipError = true
        )

    override val capabilities =
        AlDeviceCapabilities(
            canWriteFirmwareBLE = true,
            canReadAudits = true,
            canUpdateDatabaseFromServer = true,
            canUpdateFirmwareFromServer = true,
            canUpdateFirmwareOverAp = true,
            canRunBuiltInTest = true,
            canCalibrateDoorPositionSensor = false
        )

    private constructor(parcel: Parcel) : super(parcel)

    constructor(
        name: String?, uuid: String?, serial: ByteArray?
    ) : super(
        name,
        uuid,
        serial,
        AlDeviceTypes.CTE
    )



    companion object CREATOR : Parcelable.Creator<AlCTEDevice> {
        override fun createFromParcel(parcel: Parcel): AlCTEDevice {
            return AlCTEDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlCTEDevice?> {
            return arrayOfNulls(size)
        }
    }
}
