/*
 * Contract that DeviceCommissioner implements; both operations report their outcomes through
 * delegates rather than return values.
 */
package com.dalvora.dcs

import com.dalvora.dcs.models.CommissionRequest
import com.dalvora.dcs.models.DecommissionRequest

/**
 * Commissions and decommissions devices.
 */
interface DeviceCommissioning {
    fun commission(
        request: CommissionRequest,
        delegate: CommissionDelegate
    )

    fun decommission(request: DecommissionRequest, delegate: DecommissionDelegate)
}
