package com.cocos.game.tobid;

/**
 * Static, mutable settings. USER_ID starts empty and is overwritten by
 * ToBidSDKManager.setParameter.
 */
public class TobidConfig {
    public static String USER_ID = "";
    //广告id
    public static String PLACEMENT_ID_VIVO = "YOUR_PLACEMENT_ID_VIVO";
    public static String PLACEMENT_ID_MI = "YOUR_PLACEMENT_ID_MI";
    public static String PLACEMENT_ID_HUAWEI = "YOUR_PLACEMENT_ID_HUAWEI";
    public static String PLACEMENT_ID_OPPO = "YOUR_PLACEMENT_ID_OPPO";

    //vivo渠道
    public static String vivoAppId = "YOUR_VIVO_APP_ID";

    //华为渠道
    public static String huaweiAppId = "YOUR_HUAWEI_APP_ID";

    //oppo渠道
    public static String oppoAppId = "YOUR_OPPO_APP_ID";

    //xiaomi渠道
    public static String xiaomiAppId = "YOUR_XIAOMI_APP_ID";

    //小米隐私协议url
    public static String xiaomiPrivacyUrl = "https://cdn.portal.example/webpage/privacy.html";

    //其他渠道隐私协议url
    public static String otherPrivacyUrl = "https://policy.studio.example/privacy_policy";

    public static boolean isDebug = false;

}
