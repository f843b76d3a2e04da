/*
 * Plays the whole flow once and echoes the Android log to standard output: start-up, TapTap
 * authorization, real-name verification, one ad load and show, then logout.
 */
package org.cocos2dx.javascript;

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

/** The start: plays the game scripts' and the player's part once and prints the Android log. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        // Set before the activity is built so the start-up lines are printed too.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        TapTapManager.taptapInitOnly();
        tap("Authorize");
        tap("Verify");
        // The stub ad answers a load on the main looper, so idle() must run before showAds for the
        // ad to be ready.
        RewardVideoActivity.loadAd();
        idle();
        RewardVideoActivity.showAds();
        TapTapManager.logout();
    }

    private static void tap(String button) {
        // Idling first lets a dialog shown from a posted reply exist before it is fetched; without
        // it the previous dialog would be tapped.
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("tap " + button + " on: " + shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
