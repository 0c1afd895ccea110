/*
 * Robolectric tests of WebView tracking. Handlers such as BannerHandler find the ad's WebView,
 * wrap its client in a ClientWrapper that still calls the page's own client, inject the configured
 * script and pass page events to a tracker. setUp places a WebView inside a banner FrameLayout in
 * an Activity and installs BridgeSettings into shared state before any handler is built. recorder
 * makes proxy trackers that log every call into calls, and idle runs the work that the handlers
 * post to the main looper. Further tests cover ForwardingWebViewListener's threading,
 * WebViewClientFactory's client lookup, ViewUtils' view search and PreparedListenerWrapper's call
 * order.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.RuleModule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dispatch.DispatchContext;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * Synchronized because some tracker calls, such as onRender, arrive from a background thread.
     */
    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    private Activity activity;
    private FrameLayout banner;
    private WebView web;

    // An Activity showing a banner view that holds the ad's WebView; settings that name the reflection path.
    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new FrameLayout(activity);
        web = new WebView(activity);
        banner.addView(web);
        activity.setContentView(banner);
        BridgeSettings bridge = new BridgeSettings();
        bridge.store = new SettingsStore();
        // The settings are parsed from this JSON and put into shared state, where handlers created
        // later in each test read them.
        bridge.apply(new JSONObject("{\"\":{\"\":[\"__robo_data__\"]}}"));
        SharedStateBase.shared().settingsParser = bridge;
    }

    // A BridgeHandler that records the calls made on it: method name, then the arguments.
    private BridgeHandler recorder(String name) {
        // Every call is logged as [recorder name, method name, first argument, last argument] and
        // returns null; args[0] assumes the call has at least one argument.
        return (BridgeHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {BridgeHandler.class},
                (proxy, method, args) -> {
                    calls.add(new Object[] {name, method.getName(), args[0], args[args.length - 1]});
                    return null;
                });
    }

    /**
     * Runs everything posted to the main looper; wrapping the client and injecting script only
     * happen once this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackViewsWrapsTheClientAndPageEventsReachTheTracker() throws Exception {
        WebViewClient page = new WebViewClient();
        web.setWebViewClient(page);
        BannerHandler handler = new BannerHandler();
        // The tag is the script injected into the page, checked below as the last evaluated
        // JavaScript.
        handler.settings.tagName = "tag";
        JSONObject out = new JSONObject();
        // Writes the session id and the WebView's class name into out, and wraps the WebView's
        // client.
        handler.trackViews(out, "sid", banner);
        idle();

        ClientWrapper client = (ClientWrapper) web.getWebViewClient();
        // The wrapper keeps the page's original client as its delegate.
        assertSame(page, client.delegate);
        assertEquals("sid", out.get(BridgeKeys.SESSION_ID));
        assertEquals(WebView.class.getName(), out.get(BridgeKeys.KEY_VIEW));
        assertEquals("tag", shadowOf(web).getLastEvaluatedJavascript());

        AbstractWebViewTracker state = handler.getState(banner);
        // The tracker is replaced with a recorder so the calls forwarded by the wrapper can be
        // inspected.
        state.tracker = recorder("rules");
        // onPageStarted is forwarded at once as onViewTrack, carrying the URL in the payload, the
        // session id and the Activity as the last argument.
        client.onPageStarted(web, "https://ad/page", null);
        Object[] call = calls.get(0);
        assertEquals("onViewTrack", call[1]);
        JSONObject payload = ((JSONObject) call[2]).getJSONObject(BridgeKeys.KEY_PAYLOAD);
        assertEquals("https://ad/page", payload.get(BridgeKeys.KEY_URL));
        assertEquals("sid", ((JSONObject) call[2]).get(BridgeKeys.SESSION_ID));
        assertSame(activity, call[3]);

        // A page message ("command?params") through the page's bridge interface: the page is tracked again.
        state.injector = new WebViewInjector("again", true);
        ((ClientInjector) shadowOf(web).getJavascriptInterface("")).postMessage("?{}");
        // The message is handled on the main looper; the new injector's script is evaluated again.
        idle();
        assertEquals("again", shadowOf(web).getLastEvaluatedJavascript());
        // A bare command without params is handled too.
        state.injector = new WebViewInjector("bare", true);
        ((ClientInjector) shadowOf(web).getJavascriptInterface("")).postMessage("");
        idle();
        assertEquals("bare", shadowOf(web).getLastEvaluatedJavascript());

        // The page becomes visible: its window state reaches the tracker from the background.
        client.onPageCommitVisible(web, "https://ad/page");
        // onRender comes from a background thread, so the test polls for up to 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && calls.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals("onRender", calls.get(1)[1]);
        JSONObject visible = (JSONObject) calls.get(1)[2];
        assertTrue(visible.getBoolean(StateKeys.VIEW_STATE));
        assertTrue(visible.getBoolean(StateKeys.WINDOW_ATTACHED));
    }

    // Given its session's rule, the handler's own tracker hands page events to the rule (WebViewEventBridge).
    @Test
    public void pageEventsReachTheSessionsRule() throws Exception {
        List<Object> seen = new ArrayList<>();
        Dispatcher fn = new Dispatcher(new CodeLocation("net", "r"), "fn", 1, Collections.singletonList("a"),
                new ChainNode() {
                    @Override
                    public StepResult run(ExecutionContext context, AdSessionManager session) {
                        seen.add(context.get("a"));
                        return new StepResult(null);
                    }
                });
        EventSession events = new EventSession(new ConnectorInfo("k", "u", "s", null, null),
                new SessionManager("u", "d"), null, new AdAction("ad", "a", null));
        // The rule context gives the handler a session whose rule "" runs fn, plus that Dispatcher
        // itself.
        DispatchContext rules = new DispatchContext();
        rules.session = new AdSessionManager(events, new SyncLock(), null, new RuleModule(new CodeLocation("net", "r"),
                Collections.emptyList(), Collections.singletonMap("fn", fn),
                Collections.singletonMap("", new AdRecord("fn", false, false))), new ExecutionContext());
        rules.dispatcher = fn;
        BannerHandler handler = new BannerHandler();
        // No tracker is replaced, so page events go through the handler's own tracker to the rule.
        handler.context = rules;
        handler.trackViews(new JSONObject(), "sid", banner);
        idle();
        ((ClientWrapper) web.getWebViewClient()).onPageStarted(web, "https://ad/", null);
        // Read without idling: the rule runs during onPageStarted.
        JSONObject event = (JSONObject) seen.get(seen.size() - 1);
        assertEquals("https://ad/", event.getJSONObject(BridgeKeys.KEY_PAYLOAD).get(BridgeKeys.KEY_URL));
    }

    // Once the ad is tracked, the page's own client gets each of these callbacks through the wrapper; its answer
    // stands.
    @Test
    public void theWrappedPageClientGetsItsCallbacks() {
        List<String> got = new ArrayList<>();
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView v, HttpAuthHandler h, String host, String realm) {
                got.add("auth");
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView v, KeyEvent e) {
                // List.add returns true, so the client answers true; the wrapper must pass that
                // answer back.
                return got.add("key");
            }

            @Override
            public void onUnhandledKeyEvent(WebView v, KeyEvent e) {
                got.add("unhandled");
            }

            @Override
            public void onScaleChanged(WebView v, float from, float to) {
                got.add("scale");
            }

            @Override
            public void onReceivedClientCertRequest(WebView v, ClientCertRequest request) {
                got.add("cert");
            }

            @Override
            public void onReceivedLoginRequest(WebView v, String realm, String account, String args) {
                got.add("login");
            }

            @Override
            public void onFormResubmission(WebView v, Message dontResend, Message resend) {
                got.add("resubmit");
            }

            @Override
            public void onTooManyRedirects(WebView v, Message cancel, Message go) {
                got.add("redirects");
            }

            @Override
            public void onSafeBrowsingHit(WebView v, WebResourceRequest r, int threat, SafeBrowsingResponse c) {
                got.add("unsafe");
            }
        });
        // Tracking wraps the custom client; each call below must reach it once and in this order.
        new BannerHandler().trackViews(new JSONObject(), "sid", banner);
        idle();
        ClientWrapper client = (ClientWrapper) web.getWebViewClient();
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        client.onReceivedHttpAuthRequest(web, null, "host", "realm");
        assertTrue(client.shouldOverrideKeyEvent(web, key));
        client.onUnhandledKeyEvent(web, key);
        client.onScaleChanged(web, 1f, 2f);
        client.onReceivedClientCertRequest(web, null);
        client.onReceivedLoginRequest(web, "realm", null, "args");
        client.onFormResubmission(web, null, null);
        client.onTooManyRedirects(web, null, null);
        client.onSafeBrowsingHit(web, null, 0, null);
        assertEquals(Arrays.asList("auth", "key", "unhandled", "scale", "cert", "login", "resubmit", "redirects",
                "unsafe"), got);
    }

    @Test
    public void trackingIsOffWithoutATagAndALaterWebViewIsFoundOnLayout() throws Exception {
        // Content with no WebView at all when tracking starts.
        FrameLayout empty = new FrameLayout(activity);
        activity.setContentView(empty);
        idle();
        InterstitialHandler handler = new InterstitialHandler();
        JSONObject out = new JSONObject();
        handler.trackViews(out, "s", activity);
        // With no WebView found, no view is reported.
        assertFalse(out.has(BridgeKeys.KEY_VIEW));

        WebView late = new WebView(activity);
        empty.addView(late);
        // The layout pass after the late WebView is added lets the handler find and wrap it.
        idle();
        assertTrue(late.getWebViewClient() instanceof ClientWrapper);
        // The settings' tag is hidden (empty): nothing is injected.
        assertNull(shadowOf(late).getLastEvaluatedJavascript());
    }

    @Test
    public void forwardingCallsThePrimaryNowAndTheSecondaryOnTheMainThread() {
        ForwardingWebViewListener forwarding = new ForwardingWebViewListener(recorder("now"), recorder("later"));
        JSONObject state = new JSONObject();
        // Both events go to the primary listener at once; the secondary listener's calls are only
        // posted.
        forwarding.onClick(state, web, activity);
        forwarding.onClientEvent(state, web, null, activity);
        assertEquals(2, calls.size());
        // The second recorded call is the primary's onClientEvent.
        assertEquals("now", calls.get(1)[0]);
        // Idling runs the secondary listener's posted calls in the order they were sent.
        idle();
        assertEquals(Arrays.asList("onClick", "onClientEvent"),
                Arrays.asList(calls.get(2)[1], calls.get(3)[1]));
        assertEquals("later", calls.get(3)[0]);
        assertSame(activity, calls.get(3)[3]);
    }

    @Test
    public void getWebViewClientReturnsTheClientSetOrFindsItAlongTheSettingsPath() {
        WebViewClient set = new WebViewClient();
        web.setWebViewClient(set);
        // A client set through setWebViewClient is returned as is.
        assertSame(set, WebViewClientFactory.getWebViewClient(web));

        WebView probe = new WebView(activity);
        // A probe WebView whose client is known, used to learn how a client can be read back.
        ClientWrapper probeClient = new ClientWrapper(null, new BridgeViewClient());
        probe.setWebViewClient(probeClient);
        ClientCheck check = WebViewClientFactory.checkWebView(probe, probeClient, new IndexedMatcher(28));
        // The check reports the client could be read directly.
        assertTrue(check.direct);
        assertSame(set, WebViewClientFactory.findClient(web, new IndexedMatcher(28), check).value());
        // An empty check cannot locate the client, so null is returned.
        assertNull(WebViewClientFactory.findClient(web, new IndexedMatcher(28), new ClientCheck()));
    }

    @Test
    public void viewUtilsFindTheWebView() {
        // Runs the pending layout so the views are attached before searching.
        idle();
        assertSame(web, ViewUtils.findWebView(new ArrayList<>(Collections.singletonList(activity))));
        assertSame(web, ViewUtils.findViewByClass(new ArrayList<>(Arrays.asList(banner, WebView.class, false))));
        // The content view is the banner's parent, the container setContentView placed it in.
        assertSame(banner.getParent(), ViewUtils.findContentView(new ArrayList<>(Collections.singletonList(activity))));
        // Too shallow a search, or WebViews of another package only: none.
        assertNull(ViewUtils.findWebView(new ArrayList<>(Arrays.asList(activity, 1))));
        // With "com.ad." as the only allowed package prefix, android.webkit.WebView does not
        // match.
        assertNull(ViewUtils.findWebView(new ArrayList<>(Arrays.asList(activity, -1, null, Arrays.asList("com.ad.")))));
        assertNull(ViewUtils.findViewByClass(new ArrayList<>(Arrays.asList(activity.getWindow().getDecorView(),
                WebView.class, true))));
    }

    @Test
    public void preparedListenerWrapperTellsTheTrackerThenTheListener() {
        List<String> order = new ArrayList<>();
        MediaPlayer player = new MediaPlayer();
        // The tracker is told before the app's own listener.
        new PreparedListenerWrapper(mp -> order.add("listener"), (h, mp) -> order.add("tracker")).onPrepared(player);
        assertEquals(Arrays.asList("tracker", "listener"), order);

        // A failing tracker is reported; the listener is still told.
        new PreparedListenerWrapper(mp -> order.add("listener"), (h, mp) -> {
            throw new IllegalStateException();
        }).onPrepared(player);
        assertEquals("listener", order.get(2));
    }
}
