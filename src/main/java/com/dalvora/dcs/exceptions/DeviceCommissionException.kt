package com.dalvora.dcs.exceptions

/**
 * Thrown to the caller of commission when the operation cannot start.
 */
class DeviceCommissionException(val error: DeviceCommissionError, message: String) : RuntimeException(message)
