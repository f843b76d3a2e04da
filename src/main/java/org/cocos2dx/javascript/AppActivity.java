package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity the app's TapTap, real-name and ad code reach through _activity.
 */
public class AppActivity extends Cocos2dxActivity {

    // The TapTap and ad code reach the running activity through this field.
    public static AppActivity _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so each newly created activity replaces the previous one here.
        _activity = this;
    }
}
