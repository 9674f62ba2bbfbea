/* Stand-in for the rewarded-ad SDK (none is served): it shows no ad. */
package com.vivatb.sdk;

import android.content.Context;

import java.util.Map;

public class TBVivaAd {
    private static final TBVivaAd instance = new TBVivaAd();
    private String appId;

    public static TBVivaAd sharedAds() {
        return instance;
    }

    public void setAdult(boolean adult) { }
    public void setPersonalizedAdvertisingOn(boolean on) { }
    public void setDebugEnable(boolean enable) { }
    public void startWithAppId(Context context, String appId) { this.appId = appId; }

    /** The app id that the SDK was started with, or null before it starts. */
    public String getAppId() { return appId; }

    public void initCustomMap(Map<String, String> customMap) { }
}
