/*
 * Drives the bridge's hook functions against the ad SDK classes on the test classpath. One large
 * test checks readers through a table of rows, setters by reading the listener back through a
 * getter, static registrars, and callback wrappers. Further tests cover adapter factories and null
 * or unknown input. Several checks depend on static state set earlier in the same method, so the
 * setup lines and the table rows must stay in step.
 */
package app.bridge;

import static org.junit.Assert.*;

import com.amazon.device.ads.*;
import com.applovin.adview.*;
import com.applovin.sdk.*;
import com.bytedance.sdk.openadsdk.*;
import com.bytedance.sdk.openadsdk.api.banner.*;
import com.bytedance.sdk.openadsdk.core.bannerexpress.*;
import com.chartboost.sdk.*;
import com.five_corp.ad.*;
import com.fyber.fairbid.internal.*;
import com.fyber.inneractive.sdk.external.*;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.appopen.*;
import com.google.android.gms.ads.nativead.*;
import com.google.android.gms.ads.reward.*;
import com.google.android.libraries.ads.mobile.sdk.common.*;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.*;
import com.inmobi.media.ads.network.common.model.*;
import com.ironsource.mediationsdk.impressionData.*;
import com.mbridge.msdk.foundation.entity.*;
import com.mintegral.msdk.out.*;
import com.smaato.sdk.interstitial.viewmodel.*;
import com.smaato.sdk.richmedia.ad.*;
import com.smaato.sdk.rewarded.viewmodel.*;
import com.smaato.sdk.video.vast.model.*;
import com.tapjoy.*;
import com.unity3d.ads.*;
import com.unity3d.ads.core.data.model.*;
import com.unity3d.services.banners.*;
import com.unity3d.services.core.properties.*;
import com.unity3d.services.core.webview.*;
import com.vungle.ads.internal.model.*;
import com.vungle.warren.model.*;
import com.yandex.mobile.ads.banner.*;
import com.yandex.mobile.ads.common.*;
import com.yandex.mobile.ads.interstitial.*;
import com.yandex.mobile.ads.rewarded.*;
import com.yandex.mobile.ads.video.playback.model.*;
import io.presage.interstitial.*;
import io.presage.interstitial.optinvideo.*;
import jp.maio.sdk.android.*;
import net.pubnative.lite.sdk.vpaid.models.vast.*;
import net.pubnative.lite.sdk.vpaid.models.vpaid.*;
import net.pubnative.lite.sdk.vpaid.response.*;

import android.view.View;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass.DiagnosticEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.lang.reflect.Method;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.CallContext;

/**
 * Robolectric supplies the Android framework, so the View below can be built with the test
 * application as its context.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkTest {
    /**
     * Every hook call gets this one context, with a null session and kind 0.
     */
    private static final CallContext CTX = new CallContext(null, 0);

    /**
     * Copies the arguments into a new mutable ArrayList for each call. A lone null argument must
     * be cast to Object, or Arrays.asList receives a null array and throws.
     */
    private static Object call(ArgFunction f, Object... args) {
        return f.invoke(new ArrayList<>(Arrays.asList(args)), CTX);
    }

    /**
     * The kind number picks the property an AdPropertyFunction reads or sets; each table row pairs
     * a number with the ad object and the value that property should give.
     */
    private static AdPropertyFunction kind(int kind) {
        return new AdPropertyFunction(null, kind);
    }

    /**
     * One proxy object implementing every listener interface the setters take, so each setter can
     * be handed the same instance. equals answers by identity, and every other method returns
     * null.
     */
    private static final Object LISTENER = Proxy.newProxyInstance(AdNetworkTest.class.getClassLoader(),
            new Class<?>[] {PAGBannerAdWrapperListener.class, com.smaato.sdk.interstitial.EventListener.class,
                com.smaato.sdk.rewarded.EventListener.class, ImpressionDataListener.class, BannerAdListener.class,
                PresageInterstitialCallback.class, PresageOptinVideoCallback.class, MaioAdsListenerInterface.class,
                io.bidmachine.rewarded.RewardedListener.class, AppLovinAdVideoPlaybackListener.class,
                net.pubnative.lite.sdk.vpaid.VideoAdListener.class, BannerAdEventListener.class,
                RewardedAdEventListener.class, InterstitialAdEventListener.class, BannerView.IListener.class},
            (p, m, a) -> m.getName().equals("equals") ? p == a[0] : null);

    /**
     * Hands the hook the target and LISTENER, then calls every public no-argument method of the
     * target and passes as soon as one returns that same instance. A wrapper or a copy would not
     * match, and a method that throws fails the test.
     */
    private static void set(ArgFunction hook, Object target) throws Exception {
        call(hook, target, LISTENER);
        for (Method getter : target.getClass().getMethods()) {
            if (getter.getParameterCount() == 0 && getter.invoke(target) == LISTENER) {
                return;
            }
        }
        // Reached only when no getter returned LISTENER; the message names the hook class.
        fail(hook.getClass().getSimpleName());
    }

    @Test
    public void hooksReadAndSetAdSdkValues() throws Exception {
        // A plain object whose identity many rows compare against.
        Object o = new Object();
        FiveAd five = new FiveAd();
        // Static state read back later by the AssertStartedCommand, kind(15) and kind(16) rows,
        // which expect true, "ga" and o.
        com.fyber.FairBid.setStarted(true);
        ClientProperties.setGameId("ga");
        UnityAds.setListener(o);
        Object vungle = new Advertisement("vc", "mk");
        Object mb = new CampaignEx("cid", "zip", "pkg");
        Object fyber = new com.fyber.fairbid.ads.ImpressionData("ca", "ds");
        RewardedVideoAd rewarded = new RewardedVideoAd();
        rewarded.setRewardedVideoAdListener(o);
        TJPlacement tapjoy = new TJPlacement();
        tapjoy.setVideoListener(o);
        MediaFile media = new MediaFile("url");
        Object video = new VideoAd(media, "vi");
        AdInfo info = new AdInfo("un");
        // assertEquals on arrays compares identity, so the kind(14) row passes only if the hook
        // returns this very array.
        byte[] token = {1, 2};
        Object unityAd = new AdObject("pid", "opp", new AdObject.Token(token));
        // The expected map in the table is a separate Map.of with the same entry; Map equality
        // compares entries, so it still matches.
        Object event = new DiagnosticEvent(Map.of("k", "v"), "dpid");
        JSONObject data = new JSONObject();
        View star = new View(RuntimeEnvironment.getApplication());
        AdSize size = new AdSize(320, 50);
        AdView adView = new AdView("gu", size);
        VideoClicks clicks = new VideoClicks(List.of(new VastBeacon("cl")));
        List<Creative> creatives = List.of(new Creative(o));
        AdSourceResponseInfo source = new AdSourceResponseInfo("src");
        BannerView unity = new BannerView();
        set(kind(20), unity);
        List<String> urls = List.of("vu");
        Object reward = new Reward(5, "ge");
        ChartboostDelegate delegate = new ChartboostDelegate() { };
        // Installs the delegate that the GetDelegateFunction row expects to read back.
        call(new SetDelegateFunction(), delegate);
        AdListener gma = new AdListener() { };
        // Likewise sets gma on adView for the kind(26) row.
        call(kind(25), adView, gma);
        // {hook, arguments..., the value that comes back}
        Object[][] reads = {
        {new AdMarkupExtractor(), new com.explorestack.protobuf.adcom.Ad.Display("adm"), "adm"},
        {new AdMetaGetter(), new net.pubnative.lite.sdk.models.Ad(Map.of("m", o)), "m", o},
        {new AdSourceNameGetter(), source, "src"},
        {new AdSpotFunction(), new InneractiveAdViewUnitController(o), o},
        {new AdUnitGetter(), new AdPayload(o), o},
        {new AdZipCommand(), mb, "zip"},
        {new CampaignIdExtractor(), mb, "cid"},
        {new PackageSourceCommand(), mb, "pkg"},
        {new AdvertiserNameFunction(), new FiveAdCustomLayout("adv"), "adv"},
        {new AppIdExtractor(), new TTAdConfig("tt"), "tt"},
        {new AppIdFunction(), new com.qq.e.comm.managers.status.APPStatus("gdt"), "gdt"},
        {new AssertStartedCommand(), true},
        {new BeaconUriExtractor(), new VastBeacon("uri"), "uri"},
        {new BidIdExtractor(), new DTBAdResponse("bid"), "bid"},
        {new ByteStringToString(), new com.explorestack.protobuf.ByteString("utf".getBytes()), "utf"},
        {new CampaignGetter(), vungle, "vc"},
        {new MarketIdExtractor(), vungle, "mk"},
        {new CampaignIdFunction(), fyber, "ca"},
        {new DemandSourceGetter(), fyber, "ds"},
        {new CampaignIdOfEntityFunction(), new com.mintegral.msdk.base.entity.CampaignEx("old"), "old"},
        {new ClickTrackingsCommand(), clicks, clicks.clickTrackings},
        {new CompanionAdsFunction(), new Creative(o), o},
        {new CreativeDataGetter(), new CreativeParams("cd"), "cd"},
        {new GetSingletonCommand(), five},
        {new InLineCreativesGetter(), new InLine(creatives), creatives},
        {new IncentivizedCheckCommand(), new AppLovinAd(AppLovinAdType.INCENTIVIZED, false), true},
        {new VideoAdFlagGetter(), new AppLovinAd(AppLovinAdType.REGULAR, true), true},
        {new InterstitialFlagGetter(), new DTBAdSize(true), true},
        {new LoadedAdSourceGetter(), new ResponseInfo(source), source},
        {new PlacementControllerGetter(), new com.hyprmx.android.sdk.core.HyprMXController(o), o},
        {new PlacementIdGetter(), new com.inmobi.media.ads.network.common.model.AdResponse(42L), 42L},
        {new PlacementNameGetter(), new com.ironsource.mediationsdk.model.Placement("pl"), "pl"},
        {new PlacementTypeFunction(), new Constants.AdType("rv"), "rv"},
        {new RewardItemCommand(), new RewardedInterstitialAd(o), o},
        {new RewardTypeGetter(), new RewardItem("co"), "co"},
        {new RewardedFlagGetter(), new AdSet(true), true},
        {new RewardedListenerFunction(), rewarded, o},
        {new RichMediaContentGetter(), new RichMediaAdObject("ri"), "ri"},
        {new RichMediaExtractor(), new com.smaato.sdk.core.mvvm.model.AdResponse("rm"), "rm"},
        {new SellerIdGetter(), new io.bidmachine.protobuf.RequestExtension("se"), "se"},
        {new SessionIdCommand(), new com.smaato.sdk.interstitial.InterstitialAdBase("ss"), "ss"},
        {new SlotIdGetter(), (FiveAdInterface) () -> "sl", "sl"},
        {new SlotUuidExtractor(), new com.amazon.aps.ads.ApsAd("uu"), "uu"},
        {new VastScenarioExtractor(), new com.smaato.sdk.video.ad.VastParsingResult(o), o},
        {new VideoListenerGetter(), tapjoy, o},
        {new VideoUrlsFunction(), new AdParams(urls), urls},
        {kind(0), media, "url"},
        {kind(1), video, media},
        {kind(2), video, "vi"},
        {kind(4), info, "un"},
        {kind(5), new ImpressionData("raw"), "raw"},
        {kind(7), new InterstitialAd(info), info},
        {kind(8), reward, 5},
        {kind(9), reward, "ge"},
        {kind(10), new RewardedAd(info), info},
        {kind(13), event, Map.of("k", "v")},
        {kind(14), unityAd, token},
        {kind(15), "ga"},
        {kind(16), o},
        {kind(18), unityAd, "pid"},
        {kind(19), unityAd, "opp"},
        {kind(21), event, "dpid"},
        {kind(23), new UnityAdsLoadOptions(data), data},
        {kind(24), unity, LISTENER},
        {new GetDelegateFunction(), delegate},
        {kind(26), adView, gma},
        {kind(27), adView, "gu"},
        {kind(28), adView, size},
        {kind(29), new NativeAdView(star), star},
        };
        // Each row holds the hook, then its arguments, then the expected value. {new
        // AdZipCommand(), mb, "zip"} calls the hook with [mb] and expects "zip"; two-element rows
        // call the hook with no arguments.
        for (Object[] row : reads) {
            // Slices off the hook and the expected value; the resulting Object[] is passed
            // directly as the varargs array.
            Object got = call((ArgFunction) row[0], Arrays.copyOfRange(row, 1, row.length - 1));
            // equals also checks boxed types: kind(8) must return an Integer 5, and
            // PlacementIdGetter a Long 42. The message prints the whole row so a failure can be
            // traced to it.
            assertEquals(Arrays.toString(row), row[row.length - 1], got);
        }

        // Setters: the ad object then holds the listener handed to the hook.
        set(new BannerListenerCommand(), new BannerExpressView());
        set(new EventListenerSetter(), new EventListenerNotificationsInterface());
        set(new RewardedEventListenerSetter(), new RewardedAdEventListenerNotifications());
        set(new InterstitialCallbackSetter(), new PresageInterstitial());
        set(new OptinVideoCallbackSetter(), new PresageOptinVideo());
        set(new RewardedListenerBinder(), new io.bidmachine.rewarded.RewardedAd());
        set(new SetBannerListenerFunction(), new MTGBannerView());
        set(new SetVideoListenerCommand(), new AppLovinInterstitialAdDialog());
        set(new VideoAdListenerCommand(), new net.pubnative.lite.sdk.vpaid.VideoAd());
        set(kind(3), new BannerAdView());
        set(kind(11), new RewardedAd(info));
        set(kind(12), new InterstitialAd(info));
        // The registrar adds to a static list; checking index 0 assumes no listener was registered
        // before this call.
        call(new ImpressionListenerRegistrar(), LISTENER);
        assertSame(LISTENER, com.ironsource.mediationsdk.IronSource.getImpressionDataListeners().get(0));
        call(new MaioSetListenerCommand(), LISTENER);
        assertSame(LISTENER, MaioAds.getMaioAdsListener());
        // The static current app, like the listener above, must be the exact instance passed.
        WebViewApp app = new WebViewApp();
        call(new SetCurrentAppFunction(), app);
        assertSame(app, WebViewApp.getCurrentApp());
        // A listener is set first, so the null assertion below shows that kind(6) with a null
        // argument clears it.
        VideoController controller = new VideoController();
        controller.setVideoEventListener(o);
        call(kind(6), controller, null);
        assertNull(controller.getVideoEventListener());

        // Callback wrappers tell the tracker, then the app's callback (if any).
        List<String> heard = new ArrayList<>();
        // Records only event names, in call order, and ignores the JSON.
        AdEventTracker tracker = (e, json) -> heard.add(e);
        ((FullScreenContentCallback) call(new CallbackFactoryCommand(tracker, 0), (Object) null)).onAdClicked();
        ((AppOpenAd.AppOpenAdLoadCallback) call(new CallbackFactoryCommand(tracker, 1), (Object) null))
                .onAdLoaded(null);
        ((AdListener) call(new CallbackFactoryCommand(tracker, 2), new AdListener() {
            // The app's own callback, used to check forwarding after the tracker.
            @Override public void onAdClosed() { heard.add("app"); }
        })).onAdClosed();
        // Wrappers given null, as kinds 0 and 1 are, still report to the tracker. When given an
        // app callback, the tracker hears first and then the app, so "app" comes last.
        assertEquals(List.of(BridgeKeys.EVENT_AD_CLICKED, BridgeKeys.EVENT_AD_LOADED, BridgeKeys.EVENT_AD_CLOSED, "app"),
                heard);
    }

    @Test
    public void adaptersMakeModulesAndVersions() {
        // The static version is read back through the adapter.
        com.ogury.sdk.Ogury.setSdkVersion("5.1");
        OguryAdapter ogury = new OguryAdapter("ogury");
        assertEquals("5.1", ogury.getSdkVersion());
        // An unknown name gives null rather than an exception.
        assertNull(ogury.resolveClass("unknown"));
        assertTrue(ogury.createHandlers().get(OguryAdapter.interstitialKey) instanceof InterstitialHandler);
        // {factory, its SDK class, the module it makes}
        Object[][] factories = {
        {new OguryAdapterFactory(), com.ogury.ad.OguryReward.class, OguryAdapter.class},
        {new AwesomeAdsAdapter(), tv.superawesome.sdk.publisher.AwesomeAds.class, StubBridgeModule.class},
        {new SmaatoAdapter(), com.smaato.sdk.core.SmaatoSdk.class, StubBridgeModule.class},
        {new BidMachineAdapter(), io.bidmachine.BidMachine.class, StubBridgeModule.class},
        };
        // Each row is a factory, its SDK class and the exact module class it must create;
        // assertSame on Class objects rejects subclasses.
        for (Object[] row : factories) {
            assertSame(row[1], ((AdapterFactory) row[0]).getSdkClass());
            assertSame(row[2], ((AdapterFactory) row[0]).createModule().getClass());
        }
    }

    @Test
    public void hooksHandleUnknownAndMissingValues() {
        // Unknown or null input gives null or false instead of an exception.
        assertNull(call(new MarkupTypeResolver(), "none"));
        assertNull(call(new PlacementNameGetter(), (Object) null));
        // A null ad yields Boolean false, not null.
        assertEquals(false, call(new IncentivizedCheckCommand(), (Object) null));
        try {
            // kind(6) accepts only null as its second argument. Any other value must throw
            // UnsupportedOperationException, and fail() runs if nothing is thrown.
            call(kind(6), new VideoController(), new Object());
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
