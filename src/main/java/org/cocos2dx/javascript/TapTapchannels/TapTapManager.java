/*
 * Drives TapTap sign-in and the anti-addiction checks (payment and online-time limits) for the
 * game activity. taptapInitOnly sets up the login helper, checks for an existing session and
 * registers the anti-addiction callback. A fetched profile leads straight to anti-addiction
 * startup; otherwise the TapTap login screen opens, and its success leads to the same startup. The
 * anti-addiction callback then lets play begin through enterGame, or restarts the check when the
 * real-name window is closed.
 */
package org.cocos2dx.javascript.TapTapchannels;

import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;

import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class TapTapManager {

    /**
     * TapLoginHelper.init runs first so the profile check below works with the helper set up for
     * the configured client id.
     */
    public static void taptapInitOnly(){
        Log.d("TapTap","taptap登录初始化");
        TapLoginHelper.init(AppActivity._activity.getApplicationContext(), AppConfig.TapTapClientId);
        checktaptapLogin();

        taptapAntiAddictionInit();
    }

    /**
     * Success means a stored session already has a profile, so anti-addiction startup follows
     * directly; any error falls back to the interactive login.
     */
    public static void checktaptapLogin(){
        //判断taptap是否登录
        TapLoginHelper.fetchProfileForCurrentAccessToken(new Api.ApiCallback<Profile>() {
            @Override
            public void onSuccess(Profile profile) {
                Log.d("TapTap","taptap登录onSuccess");
                taptapAntiAddictionTapLogin();
            }

            @Override
            public void onError(Throwable error) {
                Log.d("TapTap","taptap登录error"+error);
                taptapLoginOnly();
            }
        });
    }

    /**
     * Reads the current access token and profile, so it is reached only after a profile fetch, a
     * login success, or the later 9002 restart; the profile's openid keys the anti-addiction
     * session.
     */
    public static void taptapAntiAddictionTapLogin() {
        Log.d("TapTap","防沉迷登录");
        String accessTokenStr = TapLoginHelper.getCurrentAccessToken().toJsonString();
        String tapOpenID = TapLoginHelper.getCurrentProfile().getOpenid();
        AntiAddictionUIKit.startup(AppActivity._activity, true, tapOpenID);
    }


    public static void taptapLoginOnly(){
        Log.d("TapTap","taptap登录");
        // The callback is registered before startTapLogin below so the login result has a
        // listener.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken accessToken) {
                Log.d("TapTap","TapTap authorization succeed");

                String tapOpenID = TapLoginHelper.getCurrentProfile().getOpenid();
                Log.d("TapTap","tapOpenID："+tapOpenID);
                taptapAntiAddictionTapLogin();

            }

            @Override
            public void onLoginCancel() {
                Log.d("TapTap","TapTap authorization cancelled");
                // Cancelling reopens the login and registers a fresh callback, so the player stays
                // on the login screen until they sign in.
                taptapLoginOnly();
            }

            @Override
            public void onLoginError(AccountGlobalError error) {
                // Only logged: nothing retries here, so anti-addiction startup never runs after a
                // failed login.
                Log.d("TapTap","TapTap authorization failed. cause: " + error.getMessage());
            }
        });

        TapLoginHelper.startTapLogin(AppActivity._activity, "public_profile");

    }

    //防沉迷
    public static void taptapAntiAddictionInit(){
        Log.d("TapTap","实名认证");
        // Payment and online-time limits are enabled, and the switch-account button is hidden.
        AntiAddictionFunctionConfig functionConfig = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(true)
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(false)
                .build();
        AntiAddictionUIKit.init(AppActivity._activity, AppConfig.TapTapClientId, functionConfig, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> map) {
                // 需要开发者根据错误码情况自行处理后续的逻辑
                Log.d("TapTap-AntiAddiction", "code:" + code);
                // Only 500 and 9002 act; the other listed codes and any unlisted code are just
                // logged.
                switch (code){
                    case 500: {
                        // 建议开始游戏，并在 AntiAddictionUIKit.enterGame 之后记录游戏时间及充值金额
                        Log.d("TapTap-AntiAddiction","防沉迷登陆成功");
                        AntiAddictionUIKit.enterGame();
                        break;
                    }
                    case 1000: {
                        // 防沉迷登出
                        Log.d("TapTap-AntiAddiction","防沉迷的登出");
                        break;
                    }
                    case 1001: {
                        // 防沉迷实名认证过程中点击了切换账号按钮，建议开发者提醒用户切换账号
                        Log.d("TapTap-AntiAddiction","防沉迷实名认证过程中点击了切换账号按钮");
                        break;
                    }
                    case 1030: {
                        // 防沉迷未成年用户无法进行游戏
                        Log.d("TapTap-AntiAddiction","防沉迷未成年玩家无法进行游戏");
                        break;
                    }

                    case 1095: {
                        // 防沉迷未成年允许游戏弹窗
                        Log.d("TapTap-AntiAddiction","防沉迷未成年允许游戏弹窗");
                        break;
                    }
                    case 9002: {
                        // 防沉迷实名认证过程中点击了关闭实名窗，重新发起防沉迷登录
                        Log.d("TapTap-AntiAddiction","防沉迷实名认证过程中点击了关闭实名窗");
                        // Startup runs again with the current openid, so closing the real-name
                        // window reopens the check.
                        taptapAntiAddictionTapLogin();
                        break;
                    }
                }
            }
        });

    }

    public static void logout() {
        TapLoginHelper.logout();
    }



}
