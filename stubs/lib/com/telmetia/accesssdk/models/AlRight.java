// Stands in for the mobile-access SDK (com.telmetia.accesssdk): one access right and the payload kinds it is given as.
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

import java.util.List;

public class AlRight {
    private final String id;
    private final List<AlPayloadType> payloadTypes;

    public AlRight(String id, List<AlPayloadType> payloadTypes) {
        this.id = id;
        this.payloadTypes = payloadTypes;
    }

    public String getId() {
        return id;
    }

    public List<AlPayloadType> getPayloadTypes() {
        return payloadTypes;
    }
}
