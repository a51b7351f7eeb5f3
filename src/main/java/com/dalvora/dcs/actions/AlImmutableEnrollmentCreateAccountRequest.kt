package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.CreateAccountMAHResponse
import com.dalvora.dcs.utilities.Constants
import java.util.UUID

/**
 * Creates the hub account of the registered device [deviceId]; cached under the account id key.
 */
class AlImmutableEnrollmentCreateAccountRequest(
    val deviceId: UUID,
    val cacheOnly: Boolean = false
) : IAlImmutableRequestCacheable<CreateAccountMAHResponse> {
    override fun getResponseType(): Class<CreateAccountMAHResponse> = CreateAccountMAHResponse::class.java

    override fun getCacheKey(): String = Constants.URI_ACCOUNT_ID

    override fun getIgnoreCache(): Boolean = false
}
