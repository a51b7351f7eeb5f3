package com.dalvora.dcs.actions;

import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse;

import io.reactivex.Single;

import java.util.UUID;

/**
 * registerDevice and createAccount return an untyped Single, so callers must cast the item it
 * emits.
 */
public interface IAlEnrollmentService
{
    Single registerDevice();
    Single createAccount();

    /**
     * Attempts to connect the requested account information to a MAH account.
     * @param accountId the account identifier
     * @param request the enrollment request
     * @return the connected account response as a single event
     */
    Single<CreateConnectedAccountMAHResponse> connectedAccount(UUID accountId, AlImmutableEnrollmentRequest request);
}
