// Stand-in for the AppLovin SDK's AppLovinAdVideoPlaybackListener (ad SDK; test/build only, never shipped).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
