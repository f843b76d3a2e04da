// Stand-in for the anti-addiction (real-name) SDK: no real-name server, verified users are kept in the
// app's SharedPreferences and the real-name window is an AlertDialog.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.Collections;

public class AntiAddictionUIKit {

    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback uiCallback) {
        callback = uiCallback;
    }

    public static void startup(Activity activity, boolean useTapLogin, final String userId) {
        final SharedPreferences verified = activity.getSharedPreferences("anti_addiction", Activity.MODE_PRIVATE);
        if (verified.getBoolean(userId, false)) {
            callback.onCallback(500, Collections.emptyMap());
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Real-name verification")
                .setPositiveButton("Verify", (dialog, which) -> {
                    verified.edit().putBoolean(userId, true).commit();
                    callback.onCallback(500, Collections.emptyMap());
                })
                .setNegativeButton("Close", (dialog, which) -> callback.onCallback(9002, Collections.emptyMap()))
                .show();
    }

    public static void enterGame() {
        Log.i("AntiAddictionUIKit", "enterGame: play time now counts");
    }
}
