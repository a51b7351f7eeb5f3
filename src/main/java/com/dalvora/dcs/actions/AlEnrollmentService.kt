/*
 * Wraps each hub enrollment call in a deferred Single, so the configuration and the service are
 * looked up when the Single is subscribed, not when the method is called.
 */
package com.dalvora.dcs.actions

import com.telmetia.accesshub.api.AlMAHApiService
import com.telmetia.accesshub.models.ConnectedAccountRequest
import com.telmetia.accesshub.models.CreateAccountMAHResponse
import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse
import com.telmetia.accesshub.models.RegisterDeviceMAHResponse
import com.telmetia.accesshub.services.EnrollmentService
import io.reactivex.Single
import java.util.UUID

/**
 * Enrollment calls to the hub, made with the configuration current when each call starts.
 */
class AlEnrollmentService : IAlEnrollmentService {

    /**
     * Looks up the service for the environment in the configuration as read at this moment; it
     * runs again on each subscription.
     */
    private fun hub(): EnrollmentService {
        val config = AlSdkConfiguration.getConfig()
        return AlMAHApiService.getServiceInstance(config.environment, EnrollmentService::class.java, config)
    }

    override fun registerDevice(): Single<RegisterDeviceMAHResponse> =
        Single.defer { hub().registerDevice() }

    override fun createAccount(): Single<CreateAccountMAHResponse> =
        Single.defer { hub().createAccount() }

    override fun connectedAccount(accountId: UUID, request: AlImmutableEnrollmentRequest): Single<CreateConnectedAccountMAHResponse> =
        Single.defer {
            // Both UUIDs are sent in their text form, the canonical 36-character hyphenated
            // string.
            hub().connectedAccount(accountId.toString(), ConnectedAccountRequest(request.idToken, request.integrationId.toString()))
        }
}
