// Stand-in for the Ogury SDK's InterstitialActivity (ad SDK; test/build only, never shipped).
package com.ogury.ad.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
