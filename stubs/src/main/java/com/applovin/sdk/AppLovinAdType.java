// Stand-in for the AppLovin SDK's AppLovinAdType (ad SDK; test/build only, never shipped).
package com.applovin.sdk;

public enum AppLovinAdType {
    REGULAR, INCENTIVIZED
}
