/*
 * Reports the device's built-in test to the static setup listener with a null error, and does
 * nothing if no listener is set.
 */
package com.telmetia.devicecommunication.core

internal class AlAbstractDeviceBuiltInTestRunnable(private val device: AlAbstractDevice) : Runnable {

    override fun run() {
        AlAbstractDevice.bleSetupListener?.onBuiltInTest(device, null)
    }
}
