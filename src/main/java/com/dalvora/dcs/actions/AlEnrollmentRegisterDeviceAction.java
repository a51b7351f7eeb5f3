/*
 * Registers the device with the enrollment service and, once a response is emitted, stores its id
 * as the device id in the shared SDK configuration. A failed registration emits an error and
 * writes nothing.
 */
package com.dalvora.dcs.actions;

import com.telmetia.accesshub.models.RegisterDeviceMAHResponse;
import com.dalvora.dcs.exceptions.AlObjects;

import io.reactivex.Single;

public final class AlEnrollmentRegisterDeviceAction implements IAlActionSingleExecution<AlImmutableEnrollmentRegisterDeviceRequest, RegisterDeviceMAHResponse> {

    public final IAlEnrollmentService enrollmentService = AlObjects.requireNonNull(
            AlSdkConfiguration.getInstance().serviceProvider.locateService(IAlEnrollmentService.class),
            "Enrollment service must not be null"
    );

    @Override
    public Single<RegisterDeviceMAHResponse> run(final AlImmutableEnrollmentRegisterDeviceRequest immutableEnrollmentRequest) {
        return enrollmentService.registerDevice()
                .doOnSuccess((RegisterDeviceMAHResponse registerDeviceMAHResponse) -> {
                    // The shared configuration is written while holding the class-wide lock, so
                    // code taking the same lock sees a whole update; unlocking in finally releases
                    // it even if getInstance, getId or the assignment throws.
                    AlSdkConfiguration.lock.lock();
                    try {
                        AlSdkConfiguration.getInstance().config.deviceId = registerDeviceMAHResponse.getId();
                    } finally {
                        AlSdkConfiguration.lock.unlock();
                    }
                });
    }
}
