/*
 * Creates a connected account by forwarding the request's account id and enrollment request to the
 * enrollment service found through the SDK configuration's service provider. The service's own
 * Single is returned, so its timing and errors pass through unchanged.
 */
package com.dalvora.dcs.actions;

import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse;
import com.dalvora.dcs.exceptions.AlObjects;

import io.reactivex.Single;

public final class AlEnrollmentConnectedAccountAction implements IAlActionSingleExecution<AlImmutableEnrollmentConnectedAccountRequest, CreateConnectedAccountMAHResponse> {

    /**
     * Looked up and null-checked when the action is constructed, not on each run.
     */
    public final IAlEnrollmentService enrollmentService = AlObjects.requireNonNull(
            AlSdkConfiguration.getInstance().serviceProvider.locateService(IAlEnrollmentService.class),
            "Enrollment service must not be null"
    );

    @Override
    public Single<CreateConnectedAccountMAHResponse> run(AlImmutableEnrollmentConnectedAccountRequest connectedOrTrialAccountRequest) {
        return enrollmentService.connectedAccount(
                connectedOrTrialAccountRequest.accountId,
                connectedOrTrialAccountRequest.enrollmentRequest
        );
    }
}
