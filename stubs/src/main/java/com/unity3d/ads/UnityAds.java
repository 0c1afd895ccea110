// Stand-in for the ad SDK's UnityAds (ad SDK; test/build only, never shipped).
package com.unity3d.ads;

public class UnityAds {
    private static Object listener;

    /**
     * Accepts any Object, where Unity's takes an IUnityAdsListener.
     */
    public static void setListener(Object listener) {
        UnityAds.listener = listener;
    }

    public static Object getListener() {
        return listener;
    }
}
