package com.cocos.game.quickgame;

/**
 * Static settings for the channel SDK: the server the roles are reported on, and the product's
 * init keys.
 */
public class Config {
    //区服
    public static String serverID = "1";
    public static String serverName = "YOUR_SERVER_NAME";
    //游戏币余额
    public static String gameBalance = "0";

    //渠道初始化参数
    public static String productCode = "YOUR_PRODUCT_CODE";
    public static String productKey = "YOUR_PRODUCT_KEY";
}
