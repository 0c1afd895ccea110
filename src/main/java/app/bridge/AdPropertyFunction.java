/*
 * Exposes one getter or setter on an ad object as a callable bridge function, and the kind number
 * given to the constructor chooses which one invoke runs. Callers pass the target object at index
 * 0 of the symbols list and, for setters, the listener at index 1, and invoke casts each to the
 * type that kind expects. Getter kinds return the ad library's value, and setter kinds install the
 * listener and return null. Kinds 15, 16 and 22 read static state and ignore the arguments.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

import runtime.CallContext;

public final class AdPropertyFunction implements ArgFunction {
    /**
     * Fixed at construction and switched on by every invoke call, so one instance always performs
     * the same operation.
     */
    public final int kind;

    public AdPropertyFunction(BaseModule baseModule, int i) {
        this.kind = i;
    }

    /**
     * Helper for kind 7: casts the first argument to InterstitialAd and returns its info, without
     * reading ctx.
     */
    private final Object interstitialInfo(ArrayList symbols, CallContext ctx) {
        return ((InterstitialAd) symbols.get(0)).getInfo();
    }

    /**
     * Helper for kind 10: casts the first argument to RewardedAd and returns its info.
     */
    private final Object rewardedInfo(ArrayList symbols, CallContext ctx) {
        return ((RewardedAd) symbols.get(0)).getInfo();
    }

    /**
     * Helper for kind 16: returns the static Unity Ads listener, whatever arguments were passed.
     */
    private final Object unityListener(ArrayList symbols, CallContext ctx) {
        return UnityAds.getListener();
    }

    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        // In every case, a cast throws ClassCastException when the argument at that index has
        // another type, and ArrayList.get throws IndexOutOfBoundsException when too few arguments
        // are passed.
        switch (kind) {
            case 0:
                Object targetUrl = symbols.get(0);
                return ((MediaFile) targetUrl).getUrl();
            case 1:
                return ((VideoAd) symbols.get(0)).getMediaFile();
            case 2:
                return ((VideoAd) symbols.get(0)).getInfo();
            case 3:
                ((BannerAdView) symbols.get(0)).setBannerAdEventListener((BannerAdEventListener) symbols.get(1));
                return null;
            case 4:
                return ((AdInfo) symbols.get(0)).getAdUnitId();
            case 5:
                return ((ImpressionData) symbols.get(0)).getRawData();
            case 6:
                VideoController videoController = (VideoController) symbols.get(0);
                // Only clearing the listener is supported here
                if (symbols.get(1) == null) {
                    videoController.setVideoEventListener(null);
                } else {
                    support.Stubs.unsupported();
                }
                return null;
            case 7:
                return interstitialInfo(symbols, ctx);
            case 8:
                return ((Reward) symbols.get(0)).getAmount();
            case 9:
                return ((Reward) symbols.get(0)).getType();
            case 10:
                return rewardedInfo(symbols, ctx);
            case 11:
                ((RewardedAd) symbols.get(0)).setAdEventListener((RewardedAdEventListener) symbols.get(1));
                return null;
            case 12:
                ((InterstitialAd) symbols.get(0)).setAdEventListener((InterstitialAdEventListener) symbols.get(1));
                return null;
            case 13:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) symbols.get(0)).getStringTagsMap();
            case 14:
                // The token is converted with toByteArray, so callers receive a plain byte array.
                return ((AdObject) symbols.get(0)).getTrackingToken().toByteArray();
            case 15:
                // Reads the game id from static client properties, and kind 22 returns the same
                // value.
                return ClientProperties.getGameId();
            case 16:
                return unityListener(symbols, ctx);
            case 17:
                // Resolves a category name to a WebViewEventCategory. The switch on hashCode
                // narrows the candidates, and equals then confirms the match, so a different
                // string that shares a hash yields null rather than a wrong constant. A name
                // matching none of the nine branches also returns null, and a null argument throws
                // NullPointerException at hashCode.
                String str = (String) symbols.get(0);
                switch (str.hashCode()) {
                    case -1810696374:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.LIFECYCLE;
                        }
                        return null;
                    case -1166291365:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.STORAGE;
                        }
                        return null;
                    case -276710660:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.VIDEOPLAYER;
                        }
                        return null;
                    case -54373961:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CONNECTIVITY;
                        }
                        return null;
                    case 63879010:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CACHE;
                        }
                        return null;
                    case 1167718561:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.BROADCAST;
                        }
                        return null;
                    case 1813675631:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.REQUEST;
                        }
                        return null;
                    case 1815350732:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.RESOLVE;
                        }
                        return null;
                    case 1926303783:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.ADUNIT;
                        }
                        return null;
                    default:
                        return null;
                }
            case 18:
                return ((AdObject) symbols.get(0)).getPlacementId();
            case 19:
                return ((AdObject) symbols.get(0)).getOpportunityId();
            case 20:
                ((BannerView) symbols.get(0)).setListener((BannerView.IListener) symbols.get(1));
                return null;
            case 21:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) symbols.get(0)).getPlacementId();
            case 22:
                return ClientProperties.getGameId();
            case 23:
                return ((UnityAdsLoadOptions) symbols.get(0)).getData();
            case 24:
                return ((BannerView) symbols.get(0)).getListener();
            case 25:
                ((AdView) ArgUtils.getArg(symbols, 0, AdView.class)).setAdListener((AdListener) ArgUtils.getArg(symbols, 1, AdListener.class));
                return null;
            case 26:
                return ((AdView) ArgUtils.getArg(symbols, 0, AdView.class)).getAdListener();
            case 27:
                return ((AdView) ArgUtils.getArg(symbols, 0, AdView.class)).getAdUnitId();
            case 28:
                return ((AdView) ArgUtils.getArg(symbols, 0, AdView.class)).getAdSize();
            default:
                // Any kind not matched above, including values above 28 and negative values, falls
                // through to here and returns the native ad view's star rating view.
                return ((NativeAdView) ArgUtils.getArg(symbols, 0, NativeAdView.class)).getStarRatingView();
        }
    }
}
