package com.cocos.game.TA;

/**
 * Channel names as the change config's "gameChannel" gives them.
 */
public class GameChannel {
    //华为渠道
    public static String HuaWei = "huawei";
}
