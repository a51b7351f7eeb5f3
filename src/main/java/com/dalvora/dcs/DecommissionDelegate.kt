package com.dalvora.dcs

import com.dalvora.dcs.exceptions.DeviceDecommissionError

/**
 * Delegate method protocol used with [DeviceCommissioner.decommission]
 *
 * Separate callback methods are provided for success and failure scenarios, with a device's serial
 * number being the primary means of exactly which device succeeded/failed in its decommissioning.
 */
interface DecommissionDelegate {
    /**
     * Called when the device has been successfully decommissioned.
     */
    fun decommission(succeededForSerialNumber: String)

    /**
     * Called when the decommissioning operation has failed.
     */
    fun decommission(failedForSerialNumber: String, error: DeviceDecommissionError)
}
