// Stands in for the mobile-access SDK (com.telmetia.accesssdk): the payloads of a right, as a pull result.
package com.telmetia.accesssdk.models;

public class AlPullPayloadsResponse extends AlPayloadsResponse {
    public AlPullPayloadsResponse(AlPayload[] payloads) {
        super(payloads);
    }
}
