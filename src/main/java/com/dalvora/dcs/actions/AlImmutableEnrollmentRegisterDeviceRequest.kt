package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.RegisterDeviceMAHResponse
import com.dalvora.dcs.utilities.Constants

/**
 * Registers this phone with the hub; cached under the device id key.
 */
class AlImmutableEnrollmentRegisterDeviceRequest(
    val cacheOnly: Boolean = false
) : IAlImmutableRequestCacheable<RegisterDeviceMAHResponse> {
    override fun getResponseType(): Class<RegisterDeviceMAHResponse> = RegisterDeviceMAHResponse::class.java

    override fun getCacheKey(): String = Constants.URI_DEVICE_ID

    override fun getIgnoreCache(): Boolean = false
}
