/*
 * Launcher activity that wires the game's script to two native SDKs. onCreate builds the channel
 * manager and the ad manager, gives the channel manager this activity before the channel SDK's
 * init is called, then starts the ad SDK. It binds each named script call on the JsbBridgeWrapper
 * singleton to one manager method. pay, setGameRoleInfo and setTobidParameter pass the call's
 * argument string on, and the other calls ignore it; results travel back to the script as events,
 * not return values.
 */
package com.cocos.game.quickgame;

import android.app.Activity;
import android.os.Bundle;

import com.beefunxiaomi.Sdk;
import com.cocos.game.TSInterface;
import com.cocos.game.tobid.TBInterface;
import com.cocos.game.tobid.ToBidSDKManager;
import com.cocos.lib.JsbBridgeWrapper;

/**
 * The launcher activity: starts the channel SDK and the ad SDK, and hands each script call to
 * its manager.
 */
public class MyActivity extends Activity {

    private QuickSDKManager quickSDKManager;

    private ToBidSDKManager toBidSDKManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickSDKManager = new QuickSDKManager();
        toBidSDKManager = new ToBidSDKManager();
        // Comes before onInitQuickSdk because Sdk.init reports its outcome through the init
        // notifier held by Platform, so the listeners must already be in place when init runs.
        quickSDKManager.onInitListener(this);
        onInitQuickSdk();
        toBidSDKManager.onInit(this);

        JsbBridgeWrapper jbw = JsbBridgeWrapper.getInstance();
        jbw.addScriptEventListener(TSInterface.Login, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                // The login argument is ignored; the outcome arrives later as a LOGIN_CALL event
                // sent to the script.
                quickSDKManager.onLogin();
            }
        });
        jbw.addScriptEventListener(TSInterface.Pay, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                // The order JSON string is passed on unparsed; the manager reads keys such as
                // goodsId, orderId and amount from it.
                quickSDKManager.pay(arg);
            }
        });
        jbw.addScriptEventListener(TSInterface.SetGameRoleInfo, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                quickSDKManager.setGameRoleInfo(arg);
            }
        });
        jbw.addScriptEventListener(TSInterface.LogOut, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                quickSDKManager.logOut();
            }
        });
        jbw.addScriptEventListener(TBInterface.SetTobidParameter, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                // Takes JSON such as {"tobidUserId":"u9"} and prepares the config's placement, so
                // the script must call it before loadRewardAd.
                toBidSDKManager.setParameter(arg);
            }
        });
        jbw.addScriptEventListener(TBInterface.LoadRewardAd, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                toBidSDKManager.loadRewardAd();
            }
        });
        jbw.addScriptEventListener(TBInterface.ShowRewardAd, new JsbBridgeWrapper.OnScriptEventListener() {
            @Override
            public void onScriptEvent(String arg) {
                toBidSDKManager.showRewardAd();
            }
        });
    }

    /**
     * 渠道SDK初始化，初始化失败时 QuickSDKManager 会再次调用。
     */
    public void onInitQuickSdk() {
        // Uses the static Config keys, so a retry after a failed init sends the same product code
        // and key as the first call.
        Sdk.getInstance().init(this, Config.productCode, Config.productKey);
    }
}
