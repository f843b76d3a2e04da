// Stand-in for the TapTap login SDK's access token.
package com.taptap.sdk;

import org.json.JSONObject;

public class AccessToken {

    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    public String toJsonString() {
        return "{\"access_token\":" + JSONObject.quote(token) + "}";
    }
}
