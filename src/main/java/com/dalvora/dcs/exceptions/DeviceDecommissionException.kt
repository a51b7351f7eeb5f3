package com.dalvora.dcs.exceptions

/**
 * Thrown to the caller of decommission when the operation cannot start.
 */
class DeviceDecommissionException(val error: DeviceDecommissionError, message: String) : RuntimeException(message)
