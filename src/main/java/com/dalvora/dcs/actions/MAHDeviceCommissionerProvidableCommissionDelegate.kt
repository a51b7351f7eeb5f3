package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.CommissionResponse
import com.dalvora.dcs.exceptions.AlRequestError

/**
 * callbacks to notify the consuming app the status on commissioning
 */
interface MAHDeviceCommissionerProvidableCommissionDelegate {
    /**
     * Callback of commissioning failed
     */
    fun mahDeviceCommissionerProvidableCommission(failed: AlRequestError)

    /**
     * Callback when commissioning was successful
     */
    fun mahDeviceCommissionerProvidableCommission(succeeded: CommissionResponse)
}
