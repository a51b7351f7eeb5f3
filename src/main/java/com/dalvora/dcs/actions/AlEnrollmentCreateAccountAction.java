/*
 * Asks the enrollment service, found through the SDK configuration's service provider, to create a
 * new account and returns that service's Single directly.
 */
package com.dalvora.dcs.actions;

import com.telmetia.accesshub.models.CreateAccountMAHResponse;
import com.dalvora.dcs.exceptions.AlObjects;

import io.reactivex.Single;


public final class AlEnrollmentCreateAccountAction implements IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest,CreateAccountMAHResponse> {

    /**
     * Looked up and null-checked once per instance during field initialization, before the
     * constructor body runs.
     */
    public final IAlEnrollmentService enrollmentService = AlObjects.requireNonNull(
            AlSdkConfiguration.getInstance().serviceProvider.locateService(IAlEnrollmentService.class),
            "Enrollment service must not be null"
    );

    @Override
    public Single<CreateAccountMAHResponse> run(final AlImmutableEnrollmentCreateAccountRequest request) {
        return enrollmentService.createAccount();
    }
}
