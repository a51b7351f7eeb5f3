package com.telmetia.pureaccess.device_comm_dynamic_feature

/**
 * The device-communication feature's activity; DeviceCommComponent injects it.
 */
class DeviceCommActivity : BaseSplitActivity()
