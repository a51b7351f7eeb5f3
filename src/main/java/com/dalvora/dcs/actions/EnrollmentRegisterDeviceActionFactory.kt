/*
 * Selects, for each device-registration enrollment request, the action that will register the
 * device, choosing only by the request's cacheOnly flag.
 */
package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.RegisterDeviceMAHResponse
import com.dalvora.dcs.exceptions.AlDeviceRegistrationException
import io.reactivex.Single

/**
 * Produces AlEnrollmentRegisterDeviceAction actions; cache-only requests get an
 * action that fails with [AlDeviceRegistrationException].
 * */
internal class EnrollmentRegisterDeviceActionFactory :
    Factory<AlImmutableEnrollmentRegisterDeviceRequest, IAlActionSingleExecution<AlImmutableEnrollmentRegisterDeviceRequest, RegisterDeviceMAHResponse>> {

    override fun create(request: AlImmutableEnrollmentRegisterDeviceRequest): IAlActionSingleExecution<AlImmutableEnrollmentRegisterDeviceRequest, RegisterDeviceMAHResponse> =
        if (!request.cacheOnly) AlEnrollmentRegisterDeviceAction()
        else IAlActionSingleExecution<AlImmutableEnrollmentRegisterDeviceRequest, RegisterDeviceMAHResponse> {
            // Cache-only requests get a lambda action that disregards its input and hands back a
            // Single already in error; nothing is thrown here, and subscribers receive the
            // exception through onError.
            Single.error(AlDeviceRegistrationException())
        }
}
