/*
 * Supplies the action that connects an account, the last step EnrollmentActionFactory chains.
 */
package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse

/**
 * Produces AlEnrollmentConnectedAccountAction actions.
 * */
internal class EnrollmentConnectedAccountActionFactory :
    Factory<AlImmutableEnrollmentConnectedAccountRequest, IAlActionSingleExecution<AlImmutableEnrollmentConnectedAccountRequest, CreateConnectedAccountMAHResponse>> {

    /**
     * Returns a new action on each call and ignores the request. The request reaches the action
     * through run.
     */
    override fun create(request: AlImmutableEnrollmentConnectedAccountRequest): IAlActionSingleExecution<AlImmutableEnrollmentConnectedAccountRequest, CreateConnectedAccountMAHResponse> =
        AlEnrollmentConnectedAccountAction()
}
