/*
 * Prepares the pending write's packages, then sends its length package on the RxLength
 * characteristic, and marks the write failed if that send is refused.
 */
package com.telmetia.devicecommunication.core

import android.bluetooth.BluetoothGattCharacteristic
import com.telmetia.logging.AlLog

class WriteDataSuccessLengthRunnable internal constructor(private val peripheral: AlBlePeripheral) : Runnable {
    override fun run() {
        // A false result from packageData is only logged, and the length package is still sent.
        // write must be non-null, or this throws.
        if (!peripheral.write!!.packageData()) {
            AlLog.d("Calling false on write package data")
        }
        if (!peripheral.writeCharacteristic("RxLength", peripheral.write!!.sendLengthPackage, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)) {
            AlLog.w("writeDataFailure: Failed write length package on write data")
            peripheral.writeDataFailure()
        }
    }

}
