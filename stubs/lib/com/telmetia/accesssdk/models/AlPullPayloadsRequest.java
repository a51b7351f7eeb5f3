// Stands in for the mobile-access SDK (com.telmetia.accesssdk): pull of one right's payloads; ignoreCache=false answers from the stored copy when there is one.
package com.telmetia.accesssdk.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlPullPayloadsRequest {
    private String accessToken;
    private String rightId;
    private boolean ignoreCache;
    private final List<AlPayloadsRequest> payloadRequests = new ArrayList<>();

    public AlPullPayloadsRequest setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AlPullPayloadsRequest setRightId(String rightId) {
        this.rightId = rightId;
        return this;
    }

    public AlPullPayloadsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    public AlPullPayloadsRequest addPayloadRequests(AlPayloadsRequest... requests) {
        payloadRequests.addAll(Arrays.asList(requests));
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRightId() {
        return rightId;
    }

    public boolean getIgnoreCache() {
        return ignoreCache;
    }

    public List<AlPayloadsRequest> getPayloadRequests() {
        return payloadRequests;
    }
}
