/*
 * Receiver for BleController's output: onDeviceFound gets each device built from an advert, with a
 * null exception from that class, and onScanStateChanged gets the scan-state reports.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.core.exception.BleException
import com.telmetia.devicecommunication.core.IAlBleDevice
import com.telmetia.devicecommunication.enums.AlBleScanState

interface IScanDelegate {
    fun onDeviceFound(device: IAlBleDevice, exception: BleException?)
    fun onScanStateChanged(state: AlBleScanState, exception: BleException?)
}
