/*
 * Picks, per request, the action that will create the enrollment account, deciding on the
 * request's cacheOnly flag alone.
 */
package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.CreateAccountMAHResponse
import com.dalvora.dcs.exceptions.AlAccountCreationException
import io.reactivex.Single

/**
 * Produces AlEnrollmentCreateAccountAction actions; cache-only requests get an
 * action that fails with [AlAccountCreationException].
 * */
internal class EnrollmentCreateAccountActionFactory :
    Factory<AlImmutableEnrollmentCreateAccountRequest, IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest, CreateAccountMAHResponse>> {

    override fun create(request: AlImmutableEnrollmentCreateAccountRequest): IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest, CreateAccountMAHResponse> =
        if (!request.cacheOnly) AlEnrollmentCreateAccountAction()
        else IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest, CreateAccountMAHResponse> {
            // The lambda ignores its request and returns an already-failed Single, so the error
            // reaches the caller only when that Single is subscribed, not from create itself.
            Single.error(AlAccountCreationException())
        }
}
