/*
 * Lists ad kinds and maps an integer to one by ordinal.
 */
package com.ironsource.adqualitysdk.sdk;

// The kind of ad an ad event is about, as the host app sees it.
public enum ISAdQualityAdType {
    UNKNOWN, BANNER, INTERSTITIAL, REWARDED_VIDEO, NATIVE_AD;

    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // fromInt(2) is INTERSTITIAL; 0, negative numbers and 5 or more give UNKNOWN.
        return value > 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
