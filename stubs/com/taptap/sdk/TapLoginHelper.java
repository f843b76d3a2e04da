// Stand-in for the TapTap login SDK: no TapTap server, the login is kept in the app's SharedPreferences
// and the authorization page is an AlertDialog. Replies that would come over the network arrive later
// on the main looper.
package com.taptap.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taptap.sdk.net.Api;

import java.util.UUID;

public class TapLoginHelper {

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    private static SharedPreferences store;
    private static TapLoginResultCallback loginCallback;

    public static void init(Context context, String clientId) {
        store = context.getSharedPreferences(clientId, Context.MODE_PRIVATE);
    }

    public static AccessToken getCurrentAccessToken() {
        String token = store.getString("token", null);
        return token == null ? null : new AccessToken(token);
    }

    public static Profile getCurrentProfile() {
        String openid = store.getString("openid", null);
        return openid == null ? null : new Profile(openid);
    }

    public static void fetchProfileForCurrentAccessToken(final Api.ApiCallback<Profile> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Profile profile = getCurrentProfile();
            if (profile != null) {
                callback.onSuccess(profile);
            } else {
                callback.onError(new AccountGlobalError("not logged in"));
            }
        });
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        loginCallback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        new AlertDialog.Builder(activity)
                .setTitle("TapTap")
                .setMessage("Authorize: " + TextUtils.join(", ", permissions))
                .setPositiveButton("Authorize", (dialog, which) -> {
                    store.edit().putString("token", UUID.randomUUID().toString())
                            .putString("openid", UUID.randomUUID().toString()).commit();
                    loginCallback.onLoginSuccess(getCurrentAccessToken());
                })
                .setNegativeButton("Cancel", (dialog, which) -> loginCallback.onLoginCancel())
                .show();
    }

    public static void logout() {
        store.edit().clear().commit();
    }
}
