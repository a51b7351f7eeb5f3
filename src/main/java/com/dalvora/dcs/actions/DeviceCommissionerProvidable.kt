package com.dalvora.dcs.actions

import com.dalvora.dcs.models.CommissionRequest
import com.dalvora.dcs.models.DecommissionRequest

/**
 * The DeviceCommissionerProvidable interface describes the commissioning actions
 * performed on a device.
 *
 * See [MAHDeviceCommissionerProvidableCommissionDelegate] and
 * [MAHDeviceCommissionerProvidableDecommissionDelegate] for the delegate callbacks.
 * */
public interface DeviceCommissionerProvidable {

    /**
     * Commission a device from the captured [payload], reporting through [delegate].
     * */
    public fun commission(
        commissionRequest: CommissionRequest,
        payload: ByteArray,
        delegate: MAHDeviceCommissionerProvidableCommissionDelegate
    )

    /**
     * Decommission an existing device, reporting through [delegate].
     * */
    public fun decommission(
        decommissionRequest: DecommissionRequest,
        delegate: MAHDeviceCommissionerProvidableDecommissionDelegate
    )
}
