/*
 * Loads and shows AnyThink rewarded video ads and tells the game's JavaScript when a reward is
 * earned. loadAd lazily creates one static ad with its listener. showAds plays the ad when it is
 * ready; otherwise it only starts a load, and the player has to ask again later. Each play start
 * preloads the next ad.
 */
package org.cocos2dx.javascript.TapTapchannels.ads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TapTapchannels.AppConfig;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoActivity {

    /**
     * Null until the first loadAd call; the listener reuses it to preload.
     */
    public static ATRewardVideoAd mRewardVideoAd;

    public static void loadAd() {
        // The ad and its listener are created once; later calls go straight to the load below.
        if (mRewardVideoAd == null) {
            Log.i("RewardVideoActivity", "loadAd ");
            mRewardVideoAd = new ATRewardVideoAd(AppActivity._activity, AppConfig.RewardVideoId);
            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                public void onRewardedVideoAdLoaded() {
                }

                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.e("RewardVideoActivity", "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());

                }

                // preload the next ad as soon as one starts playing
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    mRewardVideoAd.load();
                }

                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

                }

                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                    Log.e("RewardVideoActivity", "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());

                }

                public void onRewardedVideoAdClosed(ATAdInfo entity) {

                }

                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                }

                public void onReward(ATAdInfo entity) {
                    // Only onReward notifies the game, so a close or a play failure without a
                    // reward sends nothing.
                    sendReward();
                }

            });
        }
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("user_id", "test_userid_001");
        localMap.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(localMap);
        mRewardVideoAd.load();
    }

    private static void sendReward() {
        // The eval is posted to the GL thread, where the JavaScript engine runs, instead of being
        // made from the ad callback.
        AppActivity._activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("TapTapApi.listener_Video_finish();");

            }
        });
    }

    public static void showAds() {
        ATRewardVideoAd.entryAdScenario(AppConfig.RewardVideoId, null);
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(AppActivity._activity);
        } else {
            // Not ready: this creates the ad on first use and starts a load, but nothing is shown
            // on this request.
            loadAd();
        }


    }
}
