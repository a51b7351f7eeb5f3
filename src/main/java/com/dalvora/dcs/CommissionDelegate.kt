package com.dalvora.dcs

import com.telmetia.devicecommunication.devices.AlDevice
import com.dalvora.dcs.exceptions.DeviceCommissionError

/**
 * Delegate method protocol used with [DeviceCommissioner.commission]
 *
 * Separate callback methods are provided for success and failure scenarios, with an [AlDevice]
 * being the primary means of determining exactly which device succeeded/failed in its
 * commissioning.
 */
interface CommissionDelegate {
    /**
     * Called when the device has been successfully commissioned.
     */
    fun commission(succeededForDevice: AlDevice)

    /**
     * Called when the commissioning operation has failed
     */
    fun commission(failedForDevice: AlDevice, error: DeviceCommissionError)
}
