/*
 * Runs the SDK end to end the way a host app would, recording every printed line so the final
 * assertions can check the sequence. State flows through two singletons: the shared RemoteConfig,
 * initialised first so the manager reads its settings and base URL, and SdkCore, whose listener
 * list receives the init outcome. Order matters: the connector must report loaded before InitTask
 * runs, and the main looper is idled after each stage because tracking, init and rule calls are
 * posted to it.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.RuleModule;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The example: plays the host app. It stores settings, starts the SDK, shows an ad WebView, sends an ad event
// and makes a bridge call, printing what comes back. Run: mvn -q test -Dtest=ExampleTest
@RunWith(RobolectricTestRunner.class)
public class ExampleTest {
    /**
     * Copy-on-write because listener callbacks may print from another thread.
     */
    private final List<String> printed = new CopyOnWriteArrayList<>();

    private void print(String line) {
        printed.add(line);
        System.out.println("example: " + line);
    }

    /**
     * Runs everything already posted to the main looper, without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostAppRunsTheSdk() throws Exception {
        Context app = RuntimeEnvironment.getApplication();

        // Settings JSON, as a fetch would have kept it, read back through RemoteConfig (its keys are hidden: "").
        app.getSharedPreferences(RemoteConfig.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.prefsKey + RemoteConfig.settingsKey, "{\"\":true}").commit();
        RemoteConfig config = SharedStateBase.shared();
        config.init(app, new ConfigClient(new SharedValue("user-1")), new KeyHolder(), null, false);
        print("settings enabled: " + config.isEnabled());

        // The manager with its connector; the SDK's core hears the outcome and tells the app's init listener.
        SdkCore.getInstance().initListeners.add(new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                print("init: success");
            }

            @Override
            public void adQualitySdkInitFailed(com.ironsource.adqualitysdk.sdk.ISAdQualityInitError error, String m) {
                print("init: failed, " + error);
            }
        });
        SdkConnector connector = new SdkConnector(0);
        // The sender targets the address the shared settings resolve to.
        AdQualityManager manager = new AdQualityManager(new RequestSender(new ConfigClient(null), config.getBaseUrl()),
                null, "app-key", connector, SdkCore.getInstance());
        print("ad quality enabled: " + manager.isAdQualityEnabled());
        // Must precede InitTask; ManagerTest shows an unloaded connector makes init report
        // CONNECTOR_LOAD_TIMEOUT instead of success.
        connector.onLoaded();
        new InitTask(new InitCallback(manager)).run();
        idle();

        // An Activity showing an ad WebView, tracked by the handler that the ad network's adapter creates.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout ad = new FrameLayout(activity);
        WebView web = new WebView(activity);
        web.setWebViewClient(new WebViewClient());
        ad.addView(web);
        activity.setContentView(ad);
        // Takes the first handler the adapter creates and assumes it tracks views.
        AdViewTracker tracker = (AdViewTracker) new OguryAdapter("ogury").createHandlers().values().iterator().next();
        JSONObject tracked = new JSONObject();
        // Tracking results are written into the passed object for "session-1"; the idle lets
        // posted tracking work finish before the object and the WebView's client are printed.
        tracker.trackViews(tracked, "session-1", activity);
        idle();
        print("tracked: " + tracked + ", client: " + web.getWebViewClient().getClass().getSimpleName());

        // A session whose rule keeps the last event's data; an ad event is handed to every session.
        Dispatcher rule = new Dispatcher(new CodeLocation("rules", "main"), "onEvent", 1,
                Collections.singletonList("data"),
                new ChainFilter(new TokenMatchPolicy(new KeyPart("seen"), new KeyPart("data"))));
        EventSession events = new EventSession(new ConnectorInfo("app-key", "user-1", "s", null, null),
                new SessionManager("user-1", "device"), manager.controller, new AdAction("ad-1", "banner", null));
        // "seen" is the module's global, and the impression tag is bound to onEvent with a first
        // flag of true, which runs it on the main thread.
        AdSessionManager session = new AdSessionManager(events, manager.lock, null, new RuleModule(
                new CodeLocation("rules", "main"), Collections.singletonList("seen"),
                Collections.singletonMap("onEvent", rule),
                Collections.singletonMap(AdQualityManager.eventTag + "impression", new AdRecord("onEvent", true, false))),
                manager.classNames);
        events.addSession(session);
        manager.sessions.add(events);
        ArrayList data = new ArrayList();
        data.add("ad shown");
        // The list's single item reaches the rule as its argument, so "seen" ends up as "ad
        // shown", not as the list.
        manager.dispatchEvent("impression", data);
        idle();
        print("rule saw: " + session.executionContext.get("seen"));

        // A bridge call (its names are hidden, so it is unknown and reported), then the handler's payload.
        AdBridgeHandler bridge = new AdBridgeHandler();
        print("bridge call answered: " + bridge.invoke(session, "setPlacement", data, session.handler,
                session.executionContext));
        bridge.placement = "home";
        bridge.tags.add("video");
        print("bridge payload: " + bridge.buildPayload());
        // Shuts the manager down after the last use; ManagerTest shows it clears sessions and
        // loggers.
        manager.destroy();

        assertTrue(printed.contains("init: success"));
        // The rule's line is third from last because the bridge answer and payload lines follow
        // it.
        assertEquals("rule saw: ad shown", printed.get(printed.size() - 3));
    }
}
