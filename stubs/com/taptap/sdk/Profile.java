// Stand-in for the TapTap login SDK's user profile.
package com.taptap.sdk;

public class Profile {

    private final String openid;

    Profile(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
