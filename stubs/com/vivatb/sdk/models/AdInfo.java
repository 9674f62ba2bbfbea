/* Stand-in for the rewarded-ad SDK, which no registry serves: it fetches and shows no ad. */
package com.vivatb.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId=" + placementId + "}";
    }
}
