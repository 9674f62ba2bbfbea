package com.cocos.game;

/**
 * Names shared with the script for the channel SDK. The first three are the events sent to the
 * script; the others are the names of calls made from the script.
 */
public class TSInterface {
    //登录结果
    public static String LoginCall = "LOGIN_CALL";
    //实名认证结果
    public static String RealNameCall = "REAL_NAME_CALL";
    //通知脚本清除缓存
    public static String ClearCache = "CLEAR_CACHE";

    //登录
    public static String Login = "login";
    //支付
    public static String Pay = "pay";
    //上报角色信息
    public static String SetGameRoleInfo = "setGameRoleInfo";
    //登出
    public static String LogOut = "logOut";
}
