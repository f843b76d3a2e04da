package org.cocos2dx.javascript.TapTapchannels;

/**
 * Static settings read by the TapTap login, anti-addiction and ad code.
 */
public class AppConfig {

    public static String APPID = "YOUR_APP_ID";
    public static String APPName = "后宫人生模拟器";
    public static String RewardVideoId = "YOUR_REWARD_VIDEO_ID";

    public static String TapTapClientId = "YOUR_TAPTAP_CLIENT_ID";
    public static String TapTapClientToken = "YOUR_TAPTAP_CLIENT_TOKEN";
    public static String TapTapServerSecret = "YOUR_TAPTAP_SERVER_SECRET";
}
