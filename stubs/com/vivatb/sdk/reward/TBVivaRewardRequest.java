/* Stand-in for the rewarded-ad SDK (none is served): it shows no ad. */
package com.vivatb.sdk.reward;

import java.util.Map;

public class TBVivaRewardRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public TBVivaRewardRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
