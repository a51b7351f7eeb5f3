/*
 * Holds one shared DeviceCommissioner, and every createDeviceCommissioner call returns that same
 * instance.
 */
package com.dalvora.dcs

object EDCSDKFactory {
    val deviceCommissioner: DeviceCommissioner = DeviceCommissioner()

    fun createDeviceCommissioner(): DeviceCommissioning {
        return deviceCommissioner
    }
}
