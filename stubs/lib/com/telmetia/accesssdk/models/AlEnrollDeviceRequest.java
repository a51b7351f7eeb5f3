// Stands in for the mobile-access SDK (com.telmetia.accesssdk): the user's id token and integration, to enroll this phone with.
package com.telmetia.accesssdk.models;

import java.util.UUID;

public class AlEnrollDeviceRequest {
    private String idToken;
    private UUID integrationId;

    public AlEnrollDeviceRequest setIdToken(String idToken) {
        this.idToken = idToken;
        return this;
    }

    public AlEnrollDeviceRequest setIntegrationId(UUID integrationId) {
        this.integrationId = integrationId;
        return this;
    }

    public String getIdToken() {
        return idToken;
    }

    public UUID getIntegrationId() {
        return integrationId;
    }
}
