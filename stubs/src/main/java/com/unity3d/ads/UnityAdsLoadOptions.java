// Stand-in for the ad SDK's UnityAdsLoadOptions (ad SDK; test/build only, never shipped).
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions {
    private final JSONObject data;

    public UnityAdsLoadOptions(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
