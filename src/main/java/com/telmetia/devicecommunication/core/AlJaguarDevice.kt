/*
 * Defines a device type whose device and model types come from the inherited model value and that
 * pauses after database writes, blocking the calling thread for five seconds on the database-write
 * action before the base dataSent runs.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable
import com.telmetia.logging.AlLog

class AlJaguarDevice : AlAbstractDevice {
    override val deviceType: String = model
    override val modelType: String = model
    /**
     * The positional flags turn on shouldUpdateTimeOnConnect and isWriteCompleteOnCrcAck.
     */
    override val peripheralBehavior: AlPeripheralBehavior = AlPeripheralBehavior(true, true, auditCountOfOneIsEmpty = true)
    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities(true, true, false, false, false, false)

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "be467")
    constructor(parcel: Parcel) : super(parcel)

    override fun dataSent(action: String) {

        if (action.equals("intent.ble.database.write", true)) {
            // If the sleep is interrupted, the exception is only logged and the base call below
            // still runs.
            try {
                Thread.sleep(5000)
            } catch (e: Exception) {
                AlLog.e(e)
            }
        }
        super.dataSent(action);
    }

    companion object CREATOR : Parcelable.Creator<AlJaguarDevice> {
        override fun createFromParcel(parcel: Parcel): AlJaguarDevice {
            return AlJaguarDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlJaguarDevice?> {
            return arrayOfNulls(size)
        }
    }
}
