/*
 * Defines an "mt-20w" device that asks a server for firmware: the caller sets
 * updateFirmwareVersion, updateFirmwareFromServer writes a TLV request on a new thread, and
 * dataSent reports that write as INITIATE instead of passing it to the base class.
 */
package com.telmetia.devicecommunication.core

import android.os.Parcel
import android.os.Parcelable
import java.nio.charset.Charset

class AlKrillDevice : AlAbstractDevice {
    override val deviceType: String = "mt-20w"
    override val peripheralBehavior: AlPeripheralBehavior = AlPeripheralBehavior(isWriteCompleteOnCrcAck = true, auditCountOfOneIsEmpty = true)
    override val capabilities: AlDeviceCapabilities = AlDeviceCapabilities(false, false, false, true, false, false)
    override val modelType: String = "mt-20w"
    /**
     * Must be non-null before updateFirmwareFromServer is called, or that call throws.
     */
    var updateFirmwareVersion: String? = null
        set

    constructor(name: String?, uuid: String?, serial: ByteArray?) : super(name, uuid, serial, "krill")
    constructor(parcel: Parcel) : super(parcel)

    override fun dataSent(action: String) {

        // The listener call is posted through handler, so it runs on the handler's thread; -1
        // fills both numeric arguments.
        if (action.equals("intents.ble.download.firmware", ignoreCase = true)) {
            //handle the UI event on our own
            handler.post {
                bleFirmwareListener?.onUpdateFirmwareFromServer(this, -1, AlOperationStatus.INITIATE, "Initiating firmware download", -1)
            }
        }else {
            super.dataSent(action)
        }
    }

    //request the firmware download from the server
    override fun updateFirmwareFromServer(): Boolean {
        // Returns false without writing when the peripheral does not match; true only means the
        // write thread was started.
        if(!isMatchingPeripheral())return false
        if (updateFirmwareVersion == null) throw IllegalStateException("This device requires 'updateFirmwareVersion' to be set")
        Thread{
            val str = "/api/Firmware/mt-20w/%s?v=2".format(updateFirmwareVersion)
            // Example: version "1.2" gives a 28-character path, so the data is 01 01 00 00 1C
            // followed by the 28 path bytes.
            val data = byteArrayOf(0x01, 0x01, 0x00, 0x00, str.length.toByte()) + str.toByteArray(Charset.forName("UTF-8"))
            writeData("intents.ble.download.firmware", data, AlWriteDataFormat.TLV)
        }.start()
        return true
    }

    companion object CREATOR : Parcelable.Creator<AlKrillDevice> {
        override fun createFromParcel(parcel: Parcel): AlKrillDevice {
            return AlKrillDevice(parcel)
        }

        override fun newArray(size: Int): Array<AlKrillDevice?> {
            return arrayOfNulls(size)
        }
    }
}
