// Stands in for the mobile-access SDK (com.telmetia.accesssdk): one kind of payload asked for.
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

public class AlPayloadsRequest {
    private AlPayloadType payloadType;

    public AlPayloadsRequest setPayloadType(AlPayloadType payloadType) {
        this.payloadType = payloadType;
        return this;
    }

    public AlPayloadType getPayloadType() {
        return payloadType;
    }
}
