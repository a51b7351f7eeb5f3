/*
 * Reports the device's DPS calibration to the static setup listener with a null error, if a
 * listener is set.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceDpsCalibrationRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleSetupListener?.onRunDpsCalibration(device, null)
    }
}
