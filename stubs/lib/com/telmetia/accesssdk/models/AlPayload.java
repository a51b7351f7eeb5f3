// Stands in for the mobile-access SDK (com.telmetia.accesssdk): one credential payload; deviceId is the Base64 serial of the one lock it is for, or null.
package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

public class AlPayload {
    private final String rightId;
    private final AlPayloadType type;
    private final byte[] credential;
    private final String deviceId;

    public AlPayload(String rightId, AlPayloadType type, byte[] credential, String deviceId) {
        this.rightId = rightId;
        this.type = type;
        this.credential = credential;
        this.deviceId = deviceId;
    }

    public String getRightId() {
        return rightId;
    }

    public AlPayloadType getType() {
        return type;
    }

    public byte[] getCredential() {
        return credential;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
