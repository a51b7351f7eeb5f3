package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.DecommissionResponse
import com.dalvora.dcs.exceptions.AlRequestError

/**
 * callbacks to notify the consuming app the status on decommissioning
 */
interface MAHDeviceCommissionerProvidableDecommissionDelegate {
    /**
     * Callback of decommissioning failed
     */
    fun mahDeviceCommissionerProvidableDecommission(failed: AlRequestError)

    /**
     * Callback when decommissioning was successful
     */
    fun mahDeviceCommissionerProvidableDecommission(succeeded: DecommissionResponse)
}
