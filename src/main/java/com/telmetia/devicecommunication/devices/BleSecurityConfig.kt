/*
 * Holds session security values: a mobile device ID that must be exactly 16 bytes, checked at
 * construction, plus an app token and a temp key that default to empty arrays.
 */
package com.telmetia.devicecommunication.devices

import com.telmetia.core.exception.BleException

open class BleSecurityConfig(val mobileDeviceId: ByteArray) {
    // optional
    var appToken: ByteArray = byteArrayOf()
    var tempKey: ByteArray = byteArrayOf()

    init {
        if (mobileDeviceId.size != 16) {
            throw BleException(
                    "Invalid mobile device ID, mobile device ID must be exactly 16 bytes long"
            )
        }
    }
}
