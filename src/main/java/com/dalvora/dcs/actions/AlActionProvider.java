/*
 * Container that the enrollment chain reads its step factories from. The fields start null and
 * must be installed before any action that uses them runs.
 */
package com.dalvora.dcs.actions;

import com.telmetia.accesshub.models.CreateAccountMAHResponse;
import com.telmetia.accesshub.models.CreateConnectedAccountMAHResponse;
import com.telmetia.accesshub.models.RegisterDeviceMAHResponse;

/**
 * Holds the enrollment action factories; AlSdkConfiguration installs them. Java, because the
 * Factory type is internal to the module.
 */
public final class AlActionProvider {
    /**
     * Read by the full-enrollment action for its first step. If this field is still null when that
     * action runs, calling create on it throws NullPointerException.
     */
    public Factory<AlImmutableEnrollmentRegisterDeviceRequest, IAlActionSingleExecution<AlImmutableEnrollmentRegisterDeviceRequest, RegisterDeviceMAHResponse>> enrollmentRegisterDeviceActionFactory;
    public Factory<AlImmutableEnrollmentCreateAccountRequest, IAlActionSingleExecution<AlImmutableEnrollmentCreateAccountRequest, CreateAccountMAHResponse>> enrollmentCreateAccountActionFactory;
    public Factory<AlImmutableEnrollmentConnectedAccountRequest, IAlActionSingleExecution<AlImmutableEnrollmentConnectedAccountRequest, CreateConnectedAccountMAHResponse>> enrollmentConnectedAccountActionFactory;
    /**
     * Its types match EnrollmentActionFactory, which chains the three factories above.
     */
    public Factory<AlImmutableEnrollmentRequest, IAlActionSingleExecution<AlImmutableEnrollmentRequest, CreateConnectedAccountMAHResponse>> enrollmentActionFactory;
}
