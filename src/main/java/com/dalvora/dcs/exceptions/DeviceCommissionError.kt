package com.dalvora.dcs.exceptions

/**
 * Why a commission was refused or failed; thrown in [DeviceCommissionException] or passed to the
 * delegate.
 */
enum class DeviceCommissionError {
    OPERATION_IN_PROGRESS,
    INVALID_COMMISSIONING_REQUEST,
    DEVICE_NOT_READY_FOR_COMMISSIONING,
    INVALID_DEVICE_RESPONSE,
    DEVICE_MESSAGE_FORMATION,
    SERVER_RESPONSE
}
