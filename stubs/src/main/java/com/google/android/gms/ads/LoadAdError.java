// Stand-in for the Google Mobile Ads SDK's LoadAdError (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
