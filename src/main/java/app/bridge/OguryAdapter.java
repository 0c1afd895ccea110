/*
 * Module binding the Ogury ad SDK. createHandlers registers a banner handler and an interstitial
 * handler under two of the constant keys. resolveClass maps the other eight constant names to
 * Ogury classes. getSdkVersion asks the SDK itself for its version and falls back to null if that
 * call fails in any way.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends BaseModule {
    /**
     * bannerKey and interstitialKey key the handler map. The remaining eight constants are the
     * names resolveClass understands.
     */
    public static final String bannerKey = StringFog.decrypt("", "");
    public static final String interstitialKey = StringFog.decrypt("", "");
    public static final String interstitialActivityKey = StringFog.decrypt("", "");
    public static final String sdkKey = StringFog.decrypt("", "");
    public static final String ogurySdkKey = StringFog.decrypt("", "");
    public static final String interstitialAdKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");

    @Override
    public final HashMap createHandlers() {
        // A new map with new handler instances is built on every call.
        HashMap hashMap = new HashMap();
        BannerHandler bannerHandler = new BannerHandler();
        hashMap.put(bannerKey, bannerHandler);
        InterstitialHandler interstitialHandler = new InterstitialHandler();
        hashMap.put(interstitialKey, interstitialHandler);
        return hashMap;
    }

    public OguryAdapter(String str) {
        super(str);
    }

    @Override
    public final Class resolveClass(String str) {
        // Two-stage lookup: the switch on hashCode picks a candidate and equals confirms it, which
        // leaves c as a selector code. The value 65535, which is (char) -1, means no name matched.
        char c;
        // A string that shares a hash with a key but differs from it fails the equals test and
        // also ends up as 65535.
        switch (str.hashCode()) {
            case -1704786309:
                if (str.equals(sdkKey)) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -734879533:
                if (str.equals(rewardKey)) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case 76142724:
                if (str.equals(ogurySdkKey)) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 82913255:
                if (str.equals(interstitialListenerKey)) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 186993737:
                if (str.equals(rewardedListenerKey)) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case 1169123445:
                if (str.equals(rewardedAdKey)) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 1789379091:
                if (str.equals(interstitialAdKey)) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1866202823:
                if (str.equals(interstitialActivityKey)) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Codes 0 and 4 resolve to the same class, InterstitialActivity.
        if (c == 0 || c == 4) {
            return InterstitialActivity.class;
        }
        if (c == 2) {
            return OguryInterstitialAd.class;
        }
        if (c == 5) {
            return Ogury.class;
        }
        if (c == 6) {
            return OguryInterstitialAdListener.class;
        }
        if (c == 7) {
            return OguryRewardedAd.class;
        }
        if (c == 8) {
            return OguryRewardedAdListener.class;
        }
        // Every code other than 9, including 65535 for unknown names, returns null, so callers
        // must handle a null class. A name equal to rewardKey sets c to 9, passes every earlier
        // test and reaches OguryReward.class.
        if (c != '\t') {
            return null;
        }
        return OguryReward.class;
    }

    @Override
    public final String getSdkVersion() {
        // Catching Throwable also covers linkage errors such as NoClassDefFoundError if the Ogury
        // class cannot be loaded. Any failure yields null.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
    }
}
