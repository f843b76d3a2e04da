/*
 * Robolectric tests that drive start-up through the stub TapTap login, the stub real-name kit and
 * the stub rewarded ad. They tap dialog buttons, read the dialog titles and count Android log
 * lines. Each test builds an AppActivity, calls TapTapManager.taptapInitOnly and then idles the
 * main looper so that replies the stubs post there run. The login and verification that the stubs
 * store persist in SharedPreferences, so a later startUp in the same test is expected to find
 * them.
 */
package org.cocos2dx.javascript;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.TapTapchannels.TapTapManager;
import org.cocos2dx.javascript.TapTapchannels.ads.RewardVideoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private static final String LOGIN = "TapTap";
    private static final String REAL_NAME = "Real-name verification";

    /**
     * Setup runs onCreate, which sets AppActivity._activity; idling after init lets any replies
     * posted to the main looper run before the test reads the latest dialog.
     */
    private static AppActivity startUp() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TapTapManager.taptapInitOnly();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a button of the latest dialog and returns that dialog. */
    private static AlertDialog tap(int button) {
        AlertDialog dialog = latest();
        // The dialog is taken before the click because the click handler may show a new one, after
        // which latest() no longer returns it; returning the tapped dialog lets callers compare it
        // with the next one.
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    private static String title() {
        return shadowOf(latest()).getTitle().toString();
    }

    private static long logged(String tag, String message) {
        // Only exact message matches are counted. ShadowLog keeps every line of the current test,
        // so counts add up across several startUp calls.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void firstLaunchLogsInThenVerifiesRealName() {
        AppActivity activity = startUp();
        assertSame(activity, AppActivity._activity);
        assertEquals("org.cocos2dx.javascript", activity.getPackageName());
        assertEquals(LOGIN, title());
        tap(BUTTON_POSITIVE);
        assertEquals(REAL_NAME, title());
        tap(BUTTON_POSITIVE);
        // The stub kit passes code 500 both on Verify and for an already verified user, so one
        // line here means the real-name callback fired once.
        assertEquals(1, logged("TapTap-AntiAddiction", "code:500"));
        assertEquals(1, logged("AntiAddictionUIKit", "enterGame: play time now counts"));
    }

    @Test
    public void storedLoginSkipsTheDialogsUntilLogout() {
        startUp();
        tap(BUTTON_POSITIVE);
        // Authorize stored a token and openid and Verify stored the user as verified, so the
        // second startUp is expected to show no dialog and latest() stays this one.
        AlertDialog realName = tap(BUTTON_POSITIVE);
        startUp();
        assertSame(realName, latest());
        // Two 500s: one from Verify, one from the stub finding the stored verified user on the
        // second startUp.
        assertEquals(2, logged("TapTap-AntiAddiction", "code:500"));
        TapTapManager.logout();
        // After logout the stored login is gone, so the test expects the login dialog again.
        startUp();
        assertEquals(LOGIN, title());
    }

    @Test
    public void cancelAndCloseOpenTheirDialogAgain() {
        startUp();
        // Cancel must bring up a fresh login dialog, so the tapped dialog differs from the latest
        // while the title stays the same.
        assertNotSame(tap(BUTTON_NEGATIVE), latest());
        assertEquals(LOGIN, title());
        tap(BUTTON_POSITIVE);
        assertNotSame(tap(BUTTON_NEGATIVE), latest());
        assertEquals(REAL_NAME, title());
        // 9002 is the code the stub kit passes when Close is tapped.
        assertEquals(1, logged("TapTap-AntiAddiction", "code:9002"));
    }

    @Test
    public void onlyAReadyAdRewardsAndTheNextIsPreloaded() {
        String reward = "TapTapApi.listener_Video_finish();";
        Robolectric.buildActivity(AppActivity.class).setup();
        // With no ad object, showAds is expected to load one rather than reward; the stub's load
        // answers only after idle().
        RewardVideoActivity.mRewardVideoAd = null;
        RewardVideoActivity.showAds();
        idle();
        assertEquals(0, logged("Cocos2dxJavascriptJavaBridge", reward));
        assertTrue(RewardVideoActivity.mRewardVideoAd.isAdReady());
        RewardVideoActivity.showAds();
        // The stub show() calls onReward synchronously, so the reward script is logged without
        // idling.
        assertEquals(1, logged("Cocos2dxJavascriptJavaBridge", reward));
        idle();
        // The stub show() clears ready, so ready again after idle means a new load was started
        // after the ad closed.
        assertTrue(RewardVideoActivity.mRewardVideoAd.isAdReady());
    }
}
