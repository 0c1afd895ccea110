// Stand-in for the Ogury SDK's Ogury (ad SDK; test/build only, never shipped).
package com.ogury.sdk;

public class Ogury {
    private static String sdkVersion;

    public static void setSdkVersion(String sdkVersion) {
        Ogury.sdkVersion = sdkVersion;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }
}
