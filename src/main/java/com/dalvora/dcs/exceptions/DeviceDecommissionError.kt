package com.dalvora.dcs.exceptions

/**
 * Why a decommission was refused or failed; thrown in [DeviceDecommissionException] or passed to
 * the delegate.
 */
enum class DeviceDecommissionError {
    OPERATION_IN_PROGRESS,
    INVALID_DECOMMISSIONING_REQUEST,
    SERVER_RESPONSE
}
