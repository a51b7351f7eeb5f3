package com.dalvora.dcs.actions;

import com.telmetia.accesshub.models.CreateAccountMAHResponse;
import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse;
import com.telmetia.accesshub.models.RegisterDeviceMAHResponse;

import io.reactivex.Single;

import java.util.UUID;

/**
 * Hub calls of the enrollment: register this device, create its account, connect the account.
 */
public interface IAlEnrollmentService
{
    Single<RegisterDeviceMAHResponse> registerDevice();
    Single<CreateAccountMAHResponse> createAccount();

    /**
     * Attempts to connect the requested account information to a MAH account.
     * @param accountId the account identifier
     * @param request the enrollment request
     * @return the connected account response as a single event
     */
    Single<CreateConnectedAccountMAHResponse> connectedAccount(UUID accountId, AlImmutableEnrollmentRequest request);
}
