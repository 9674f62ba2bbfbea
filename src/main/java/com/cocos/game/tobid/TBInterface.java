package com.cocos.game.tobid;

/**
 * Names shared with the script. The first three are the names of calls made from the script; the
 * TOBID_ values are the events sent back to it.
 */
public class TBInterface {
    //调用原生方法----初始化
    public static String SetTobidParameter = "setTobidParameter";
    //加载奖励广告
    public static String LoadRewardAd = "loadRewardAd";

    //展示奖励广告
    public static String ShowRewardAd = "showRewardAd";

    //广告加载结果
    public static String RewardAdLoadResult = "TOBID_REWARD_AD_LOAD_RESULT";

    //广告播放完成
    public static String RewardAdFinish = "TOBID_WATCH_REWARD_AD_FINISH";

    //广告关闭
    public static String RewardAdClose = "TOBID_WATCH_REWARD_AD_CLOSE";

    //广告开始播放
    public static String ShowRewardAdStart = "TOBID_START_PLAY_REWARD_AD";


}
