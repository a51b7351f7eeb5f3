// Stands in for the mobile-access SDK (com.telmetia.accesssdk): pull of this phone's rights; ignoreCache=false answers from the stored copy when there is one.
package com.telmetia.accesssdk.models;

public class AlPullRightsRequest {
    private boolean ignoreCache;

    public AlPullRightsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    public boolean getIgnoreCache() {
        return ignoreCache;
    }
}
