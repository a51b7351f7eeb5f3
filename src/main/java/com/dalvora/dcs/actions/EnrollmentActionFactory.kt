/*
 * Each step starts only after the previous one emits. An error from any step ends the chain with
 * that error and skips the remaining steps.
 */
package com.dalvora.dcs.actions

import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse

/**
 * Produces the full enrollment: register the device, create its account, then connect the
 * account to the user, each through the factory the action provider holds.
 * */
internal class EnrollmentActionFactory :
    Factory<AlImmutableEnrollmentRequest, IAlActionSingleExecution<AlImmutableEnrollmentRequest, CreateConnectedAccountMAHResponse>> {

    /**
     * The user's token and integration come from the argument passed to run, not from the request
     * given to create.
     */
    override fun create(request: AlImmutableEnrollmentRequest): IAlActionSingleExecution<AlImmutableEnrollmentRequest, CreateConnectedAccountMAHResponse> =
        IAlActionSingleExecution { enrollmentRequest ->
            val actions = AlSdkConfiguration.getActionProvider()
            val register = AlImmutableEnrollmentRegisterDeviceRequest()
            actions.enrollmentRegisterDeviceActionFactory.create(register).run(register)
                .flatMap { device ->
                    val account = AlImmutableEnrollmentCreateAccountRequest(device.id)
                    actions.enrollmentCreateAccountActionFactory.create(account).run(account)
                }
                .flatMap { account ->
                    val connect = AlImmutableEnrollmentConnectedAccountRequest(account.id, enrollmentRequest)
                    actions.enrollmentConnectedAccountActionFactory.create(connect).run(connect)
                }
        }
}
