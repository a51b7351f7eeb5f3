// Stands in for the mobile-access SDK (com.telmetia.accesssdk): this phone's rights.
package com.telmetia.accesssdk.models;

import java.util.List;

public class AlPullRightsResponse {
    private final List<AlRight> rights;

    public AlPullRightsResponse(List<AlRight> rights) {
        this.rights = rights;
    }

    public List<AlRight> getRights() {
        return rights;
    }
}
