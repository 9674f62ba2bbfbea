package com.cocos.game.tobid;

import android.util.Log;

import com.cocos.game.Utils;
import com.cocos.game.quickgame.MyActivity;
import com.vivatb.sdk.TBVivaAd;
import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.models.AdInfo;
import com.vivatb.sdk.reward.TBVivaReward;
import com.vivatb.sdk.reward.TBVivaRewardInfo;
import com.vivatb.sdk.reward.TBVivaRewardListener;
import com.vivatb.sdk.reward.TBVivaRewardRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one rewarded-ad slot. The order is onInit, then setParameter (which creates tbVivaReward),
 * then loadRewardAd or showRewardAd. Load or show before setParameter finds tbVivaReward null.
 */
public class ToBidSDKManager {
    private String TAG = "ToBidSDKManager";

    private TBVivaAd tbVivaAd;

    private MyActivity myActivity;

    private TBVivaRewardRequest tbVivaRewardRequest;

    private TBVivaReward tbVivaReward;

    //奖励广告回调
    private TBVivaRewardListener tbVivaRewardListener = new TBVivaRewardListener() {

        @Override
        public void onVideoAdClicked(AdInfo adInfo) {
            Log.d(TAG, "onVideoAdClicked: ");
        }

        @Override
        public void onVideoAdClosed(AdInfo adInfo) {
            Utils.dispatchEventToScript(TBInterface.RewardAdClose,"");
            Log.d(TAG, "onVideoAdClosed: ");
        }

        @Override
        public void onVideoAdLoadError(TBVivaError tbVivaError, String s) {
            // The load result is sent as "0" on error and "1" on success. Play errors send no
            // event.
            Utils.dispatchEventToScript(TBInterface.RewardAdLoadResult,"0");
            Log.d(TAG, "onVideoAdLoadError: " + s + " err = " + tbVivaError.toString());
        }

        @Override
        public void onVideoAdLoadSuccess(String s) {
            Utils.dispatchEventToScript(TBInterface.RewardAdLoadResult,"1");
            Log.d(TAG, "onVideoAdLoadSuccess: ");
        }

        @Override
        public void onVideoAdPlayEnd(AdInfo adInfo) {
            Log.d(TAG, "onVideoAdPlayEnd: ");
        }

        @Override
        public void onVideoAdPlayError(TBVivaError tbVivaError, String s) {
            Log.d(TAG, "onVideoAdPlayError: ");
        }

        @Override
        public void onVideoAdPlayStart(AdInfo adInfo) {
            Utils.dispatchEventToScript(TBInterface.ShowRewardAdStart,"");
            Log.d(TAG, "onVideoAdPlayStart: ");
        }

        @Override
        public void onVideoRewarded(AdInfo adInfo, TBVivaRewardInfo tbVivaRewardInfo) {
            // RewardAdFinish is sent only from this callback, separately from RewardAdClose.
            Utils.dispatchEventToScript(TBInterface.RewardAdFinish,"1");
            Log.d(TAG, "onVideoRewarded: ");
        }
    };

    //加载奖励广告
    public void loadRewardAd() {
        Log.d(TAG, "loadRewardAd: ");
        tbVivaReward.loadAd();
    }

    public void onInit(MyActivity myActivity) {
        try {
            this.myActivity = myActivity;
            //标记用户为成年人
            tbVivaAd = TBVivaAd.sharedAds();
            tbVivaAd.setAdult(true);
            tbVivaAd.setPersonalizedAdvertisingOn(true);
            tbVivaAd.setDebugEnable(true);
            // The change config's "appId" key is what gets passed as the app ID. If it is missing,
            // the SDK is never started.
            String appId = Utils.getChangeConfig().getString("appId");
            tbVivaAd.startWithAppId(myActivity, appId);
            Log.d(TAG, "onInit: " + appId);

            //初始化自定义CustomMap
            HashMap<String, String> customMap = new HashMap<>();
            TBVivaAd.sharedAds().initCustomMap(customMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setParameter(String parameter) {
        try {
            JSONObject parameterJson = new JSONObject(parameter);
            // Each call builds a new request and reward object for the config's "placementId" and
            // replaces the previous one and its listener.
            TobidConfig.USER_ID = parameterJson.getString("tobidUserId");
            String placementId = Utils.getChangeConfig().getString("placementId");
            Log.d(TAG, "setParameter: " + placementId);
            tbVivaRewardRequest = new TBVivaRewardRequest(placementId, TobidConfig.USER_ID, null);
            tbVivaReward = new TBVivaReward(myActivity, tbVivaRewardRequest);
            tbVivaReward.setRewardedAdListener(tbVivaRewardListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showRewardAd() {
       tbVivaReward.show(myActivity, null);
    }


}
