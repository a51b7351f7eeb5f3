package com.dalvora.dcs.actions;

import com.dalvora.dcs.exceptions.AlObjects;

import io.reactivex.Single;

import java.util.UUID;

public final class AlEnrollmentCreateAccountAction implements IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest,UUID> {

    public final IAlEnrollmentService enrollmentService = AlObjects.requireNonNull(
            AlSdkConfiguration.getInstance().serviceProvider.locateService(IAlEnrollmentService.class),
            "Enrollment service must not be null"
    );

    @Override
    public Single<UUID> run(final AlImmutableEnrollmentCreateAccountRequest gatewayAddRequest) {
        // The request is not used; every call delegates to createAccount with no arguments.
        return enrollmentService.createAccount();
    }
}
