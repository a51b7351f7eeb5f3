// Stands in for the mobile-access SDK (com.telmetia.accesssdk): the payloads of a right.
package com.telmetia.accesssdk.models;

public class AlPayloadsResponse {
    private final AlPayload[] payloads;

    public AlPayloadsResponse(AlPayload[] payloads) {
        this.payloads = payloads;
    }

    public AlPayload[] getPayloads() {
        return payloads;
    }
}
