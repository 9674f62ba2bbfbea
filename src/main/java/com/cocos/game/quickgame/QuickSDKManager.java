package com.cocos.game.quickgame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.beefunxiaomi.BaseCallBack;
import com.beefunxiaomi.Extend;
import com.beefunxiaomi.Payment;
import com.beefunxiaomi.Platform;
import com.beefunxiaomi.Sdk;
import com.beefunxiaomi.User;
import com.beefunxiaomi.entity.GameRoleInfo;
import com.beefunxiaomi.entity.OrderInfo;
import com.beefunxiaomi.entity.UserInfo;
import com.beefunxiaomi.notifier.InitNotifier;
import com.beefunxiaomi.notifier.LoginNotifier;
import com.beefunxiaomi.notifier.LogoutNotifier;
import com.beefunxiaomi.notifier.PayNotifier;
import com.beefunxiaomi.notifier.SwitchAccountNotifier;
import com.cocos.game.TA.GameChannel;
import com.cocos.game.TSInterface;
import com.cocos.game.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the channel SDK to the game script. Each SDK callback becomes an event string for the
 * script. Call onInitListener first, because every SDK call here passes mActivity.
 */
public class QuickSDKManager {

    private String TAG = getClass().getName();

    /**
     * 初始化回调
     */
    InitNotifier mInitNotifier = new InitNotifier() {
        /**
         * 初始化失败的回调。
         *
         * @param s  错误码
         * @param s1 错误信息
         */
        @Override
        public void onFailed(String s, String s1) {
            Log.d(TAG, "init sdk onFailed: s = " + s + ",s1 = " + s1);
            // On init failure, control goes back to the activity. The login, logout and switch
            // notifiers are never registered on this path.
            mActivity.onInitQuickSdk();
        }

        /**
         * 初始化成功的回调。
         */
        @Override
        public void onSuccess() {
            Log.d(TAG, "init sdk onSuccess: ");
            // Login, logout and account-switch notifiers are set only after init succeeds.
            setLoginListen();
        }
    };

    LoginNotifier mLoginNotifier = new LoginNotifier() {
        @Override
        public void onCancel() {
            Log.d(TAG, "login onCancel: ");
            // Cancel and failure both send success=false, and the script tells them apart by code:
            // -1 is cancel, -2 is failure, 0 is success.
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("success", false);
                resultJson.put("code", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Utils.dispatchEventToScript(TSInterface.LoginCall, resultJson.toString());
        }

        @Override
        public void onFailed(String s, String s1) {
            Log.d(TAG, "login onFailed: s = " + s + ",s1 = " + s1);
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("success", false);
                resultJson.put("code", -2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Utils.dispatchEventToScript(TSInterface.LoginCall, resultJson.toString());
        }

        @Override
        public void onSuccess(UserInfo userInfo) {
            Log.d(TAG, "login onSuccess: UID = " + userInfo.getUID()
                            + " userName = " + userInfo.getUserName());
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("userId", userInfo.getUID());
                resultJson.put("token", userInfo.getToken());
                resultJson.put("success", true);
                resultJson.put("name", userInfo.getUserName());
                resultJson.put("code", 0);
                resultJson.put("channelCode", Extend.getInstance().getChannelType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Utils.dispatchEventToScript(TSInterface.LoginCall, resultJson.toString());

            // Runs after LoginCall is dispatched, so the script always gets the login result
            // before any RealNameCall.
            verifyRealName();
        }
    };


    LogoutNotifier mLogoutNotifier = new LogoutNotifier() {
        @Override
        public void onFailed(String s, String s1) {
            Log.d(TAG, "logout faild");
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, "logout onSuccess");// 通知脚本清除缓存后退出
            Utils.dispatchEventToScript(TSInterface.ClearCache, "{}");
            exit();
        }
    };

    PayNotifier mPayNotifier = new PayNotifier() {
        @Override
        public void onCancel(String s) {
            // Pay results are plain strings, not JSON: "0" is success, "-1" is failure, "-2" is
            // cancel.
            Utils.dispatchEventToScript("PAY_CALL", "-2");
        }

        @Override
        public void onFailed(String s, String s1, String s2) {
            Utils.dispatchEventToScript("PAY_CALL", "-1");
        }

        @Override
        public void onSuccess(String s, String s1, String s2) {
            Utils.dispatchEventToScript("PAY_CALL", "0");
        }
    };

    /**
     * 退出游戏：渠道有退出框时使用渠道退出框，否则弹出确认对话框。
     */
    public void exit() {

        // A channel with its own exit dialog uses it. Otherwise a local confirm dialog is shown,
        // and its cancel button does nothing.
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(mActivity);
        } else {
            new AlertDialog.Builder(mActivity)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(mActivity);
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * 登出接口。
     */
    public void logOut() {
        User.getInstance().logout(mActivity);
    }

    /**
     * Stores the activity that every later SDK call uses, and registers the init and pay
     * notifiers.
     */
    public void onInitListener(MyActivity mActivity) {
        this.mActivity = mActivity;
        /**设置初始化回调监听
         */
        Platform.getInstance().setInitNotifier(mInitNotifier);
        /**设置支付回调监听
         */
        Platform.getInstance().setPayNotifier(mPayNotifier);
    }

    public void onLogin() {
        User.getInstance().login(mActivity);
    }

    public void pay(String payArgs) {
        try {
            // Needs the keys roleID, time, level, goodsId, orderId, details, propCount and amount.
            // If a key is missing, or time, level, propCount or amount is not an integer, the
            // catch below only prints the error, so no order is sent and no PAY_CALL fires.
            JSONObject payJson = new JSONObject(payArgs);

            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(Config.serverID);
            gameRoleInfo.setServerName(Config.serverName);
            // roleID is sent as both the role name and the role ID.
            gameRoleInfo.setGameRoleName(payJson.getString("roleID"));
            gameRoleInfo.setGameRoleID(payJson.getString("roleID"));
            gameRoleInfo.setRoleCreateTime("" + payJson.getInt("time"));
            gameRoleInfo.setGameUserLevel("" + payJson.getInt("level"));
            gameRoleInfo.setVipLevel("1");
            gameRoleInfo.setGameBalance(Config.gameBalance);
            gameRoleInfo.setPartyName("NOE");

            Log.d(TAG, "pay: gameRoleInfo = " + gameRoleInfo.toString());


            String goodsId = payJson.getString("goodsId");
            // A missing "gameChannel" key in the change config also ends in the catch below, with
            // no order sent.
            String channel = Utils.getChangeConfig().getString("gameChannel");
            String originalGoodsId = goodsId;
            // 华为渠道的这两个计费点需加 "N" 前缀
            if (channel.equals(GameChannel.HuaWei)
                    && (goodsId.equals("170005")
                    || goodsId.equals("170012"))) {
                // For example, on HuaWei "170005" becomes "N170005". Other goods and channels pass
                // unchanged, and originalGoodsId keeps the unprefixed value for the log.
                goodsId = "N" + goodsId;
            }

            Log.d(TAG, "pay goodsId: " + goodsId + ", channel = " + channel + " gooid = " + originalGoodsId);
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(payJson.getString("orderId"));//订单号
            orderInfo.setGoodsName(payJson.getString("details"));//商品名
            orderInfo.setCount(payJson.getInt("propCount"));//购买数量
            orderInfo.setAmount(payJson.getInt("amount"));//购买总金额
            orderInfo.setGoodsID(goodsId);//计费点id
            orderInfo.setGoodsDesc(payJson.getString("details"));
            orderInfo.setPrice(payJson.getInt("amount"));//商品单价
            orderInfo.setExtrasParams("0");

            Log.d(TAG, "pay: orderInfo = " + orderInfo.toString());

            Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setGameRoleInfo(String args) {
        try {
            Log.d(TAG, "setGameRoleInfo: args = " + args);
            JSONObject dataJson = new JSONObject(args);
            // If isCreateRole or any other key read here is missing, the whole role report is
            // dropped.
            boolean isCreateRole = dataJson.getBoolean("isCreateRole");
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(Config.serverID);
            gameRoleInfo.setServerName(Config.serverName);
            gameRoleInfo.setGameRoleName(dataJson.getString("roleID"));
            gameRoleInfo.setGameRoleID(dataJson.getString("roleID"));
            gameRoleInfo.setGameBalance(Config.gameBalance);
            gameRoleInfo.setVipLevel("1");
            gameRoleInfo.setGameUserLevel("" + dataJson.getInt("level"));
            gameRoleInfo.setPartyName("NOE");
            gameRoleInfo.setRoleCreateTime("" + dataJson.getInt("time"));
            // Role fields the game does not track are sent as "0".
            gameRoleInfo.setPartyId("0");
            gameRoleInfo.setGameRoleGender("0");
            gameRoleInfo.setGameRolePower("0");
            gameRoleInfo.setPartyRoleId("0");
            gameRoleInfo.setPartyRoleName("0");
            gameRoleInfo.setProfessionId("0");
            gameRoleInfo.setProfession("0");
            gameRoleInfo.setFriendlist("0");
            User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, isCreateRole);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setLoginListen() {

        /**调用{@link Platform#setLoginNotifier(LoginNotifier)}、{@link Platform#setLogoutNotifier(LogoutNotifier)}、{@link Platform#setSwitchAccountNotifier(SwitchAccountNotifier)}接口进行登录，登出，及切换账号的回调监听。
         */
        Platform.getInstance().setLoginNotifier(mLoginNotifier);
        Platform.getInstance().setLogoutNotifier(mLogoutNotifier);
        // A successful account switch goes straight to exit(). Cancel and failure keep the current
        // session.
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                exit();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
    }

    public void verifyRealName(){
      //实名认证：渠道支持时调用渠道接口，否则直接通知脚本已实名
        Log.d(TAG, "verifyRealName1");
        // Posted to the UI thread. The channel call receives mActivity as its context.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run()

            {
                Log.d(TAG, "verifyRealName2");
                if (Extend.getInstance().isFunctionSupported(105)) {
                    Extend.getInstance().callFunctionWithParamsCallBack(mActivity, 105, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object... args) {
                            // Null or empty args, or onFailed, send no RealNameCall, so the script
                            // gets no real-name result for this login.
                            if (null != args && args.length > 0) {
                                JSONObject json = (JSONObject) args[0];
                                Log.d(TAG, "==========" + json.toString());
                                try {
                                    // uid and age are read but not used. If either is missing, the
                                    // JSONException skips the RealNameCall dispatch.
                                    json.getString("uid");
                                    json.getInt("age");
                                    boolean isRealName = json.getBoolean("realName");
                                    boolean allowResumeGame = json.getBoolean("resumeGame");
                                    JSONObject resultJson = new JSONObject();
                                    try {
                                        resultJson.put("resumeGame", allowResumeGame);
                                        resultJson.put("realName", isRealName);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Utils.dispatchEventToScript(TSInterface.RealNameCall, resultJson.toString());
                                    json.getString("other");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailed(Object... args) {



                        }
                    });
                } else {
                    JSONObject resultJson = new JSONObject();
                    try {
                        resultJson.put("resumeGame", true);
                        resultJson.put("realName", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Utils.dispatchEventToScript(TSInterface.RealNameCall, resultJson.toString());
                }
            }
        });
    }

    private MyActivity mActivity;

}
