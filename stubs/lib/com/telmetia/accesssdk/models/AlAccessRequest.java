// Stands in for the mobile-access SDK (com.telmetia.accesssdk): what is sent to a lock.
package com.telmetia.accesssdk.models;

public class AlAccessRequest {
    private AlPayload payload;

    public AlAccessRequest setPayload(AlPayload payload) {
        this.payload = payload;
        return this;
    }

    public AlPayload getPayload() {
        return payload;
    }
}
