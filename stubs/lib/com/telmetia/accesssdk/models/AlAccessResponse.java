// Stands in for the mobile-access SDK (com.telmetia.accesssdk): a state reached in an exchange with a lock.
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadState;

public class AlAccessResponse {
    private final AlPayloadState state;

    public AlAccessResponse(AlPayloadState state) {
        this.state = state;
    }

    public AlPayloadState getState() {
        return state;
    }
}
