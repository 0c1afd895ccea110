// Stand-in for the Mintegral (old) SDK's BannerAdListener (ad SDK; test/build only, never shipped).
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
