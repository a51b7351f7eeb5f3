// Stands in for the mobile-access SDK (com.telmetia.accesssdk): outcome of an enrollment.
package com.telmetia.accesssdk.models;

public class AlEnrollDeviceResponse {
    private final boolean enrolled;

    public AlEnrollDeviceResponse(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public boolean isEnrolled() {
        return enrolled;
    }
}
