/* Stand-in for the rewarded-ad SDK, which no registry serves: it fetches and shows no ad. */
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
        if (TextUtils.isEmpty(TBVivaAd.sharedAds().getAppId())) {
            listener.onVideoAdLoadError(new TBVivaError(1, "sdk not started"), placementId);
        } else if (TextUtils.isEmpty(placementId)) {
            listener.onVideoAdLoadError(new TBVivaError(2, "no placement id"), placementId);
        } else {
            loaded = true;
            listener.onVideoAdLoadSuccess(placementId);
        }
    }

    public void show(Activity activity, Map<String, Object> options) {
        if (!loaded) {
            listener.onVideoAdPlayError(new TBVivaError(3, "no ad loaded"), request.getPlacementId());
            return;
        }
        loaded = false;
        AdInfo adInfo = new AdInfo(request.getPlacementId());
        listener.onVideoAdPlayStart(adInfo);
        listener.onVideoAdPlayEnd(adInfo);
        listener.onVideoRewarded(adInfo, new TBVivaRewardInfo());
        listener.onVideoAdClosed(adInfo);
    }
}
