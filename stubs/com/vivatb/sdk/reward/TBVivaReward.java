/* Stand-in for the rewarded-ad SDK (none is served): it shows no ad. */
package com.vivatb.sdk.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.vivatb.sdk.TBVivaAd;
import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.models.AdInfo;

import java.util.Map;

/** One rewarded slot: a load needs a started SDK and a placement; a show spends the loaded ad. */
public class TBVivaReward {
    private final TBVivaRewardRequest request;
    private TBVivaRewardListener listener;
    private boolean loaded;

    public TBVivaReward(Activity activity, TBVivaRewardRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(TBVivaRewardListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String placementId = request.getPlacementId();
        if (TextUtils.isEmpty(TBVivaAd.sharedAds().getAppId()) || TextUtils.isEmpty(placementId)) {
            listener.onVideoAdLoadError(new TBVivaError(1, "no app id or placement id"), placementId);
        } else {
            loaded = true;
            listener.onVideoAdLoadSuccess(placementId);
        }
    }

    public void show(Activity activity, Map<String, Object> options) {
        if (!loaded) {
            listener.onVideoAdPlayError(new TBVivaError(2, "no ad loaded"), request.getPlacementId());
            return;
        }
        loaded = false;
        AdInfo adInfo = new AdInfo();
        listener.onVideoAdPlayStart(adInfo);
        listener.onVideoAdPlayEnd(adInfo);
        listener.onVideoRewarded(adInfo, new TBVivaRewardInfo());
        listener.onVideoAdClosed(adInfo);
    }
}
