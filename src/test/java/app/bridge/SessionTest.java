/*
 * Robolectric tests of AdSessionManager: running rules by name, dispatching events to the ad
 * listener and to rule functions, resolving class names in JSON, and SdkCore's init notifications.
 * session() builds a RuleModule from the rules map, so each test fills rules first. The map points
 * at functions such as fn, and fn records its first argument in seen. JUnit gives each test a new
 * instance, so seen and rules start empty each time. Rules flagged to run on the main thread are
 * posted, so tests idle the main looper before checking seen.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.RuleModule;
import com.google.android.gms.internal.ads.SessionHolder;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Receives the first argument of every call to fn, in call order.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Rule name to record; each record names the function to run and two flags.
     */
    private final Map<String, AdRecord> rules = new HashMap<>();

    // A session of module "net" whose rule function "fn" records its first argument.
    private AdSessionManager session(SdkController controller) {
        // The rule function: binds its first argument to a, records it and returns no value.
        Dispatcher fn = new Dispatcher(new CodeLocation("net", "rules"), "fn", 1, Collections.singletonList("a"),
                new ChainNode() {
                    @Override
                    public StepResult run(ExecutionContext context, AdSessionManager session) {
                        seen.add(context.get("a"));
                        return new StepResult(null);
                    }
                });
        BaseModule module = new BaseModule("net") {
            @Override
            public Class resolveClass(String name) {
                // Only "Ad" resolves, to Activity; every other name is unknown to this module.
                return "Ad".equals(name) ? Activity.class : null;
            }
        };
        // The log tag checked below, "user-rules", is expected to combine the "user-" prefix with
        // the script name "rules".
        EventSession events = new EventSession(new ConnectorInfo("key", "user-", "s1", null, null),
                new SessionManager("u1", "d1"), controller, new AdAction("ad1", "show", module));
        RuleModule code = new RuleModule(new CodeLocation("net", "rules"), Collections.singletonList("v"),
                Collections.singletonMap("fn", fn), rules);
        return new AdSessionManager(events, new SyncLock(), module, code, new ExecutionContext());
    }

    /**
     * True if any captured log item, at any level, has exactly this tag and contains the text.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag) && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void runRuleRunsTheRuleDispatcherOrReportsAMissingOne() {
        // "onMain" differs from "shown" only in its first flag; "lost" names a function that does
        // not exist.
        rules.put("shown", new AdRecord("fn", false, false));
        rules.put("onMain", new AdRecord("fn", true, false));
        rules.put("lost", new AdRecord("gone", false, false));
        AdSessionManager s = session(new SdkController(TaskRunner.defaultExecutor, null));
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // ShowAdTask runs the "shown" rule with the activity as its argument.
        new ShowAdTask(new SessionHolder(s), "shown", activity).run();
        // The first flag posts the run to the main looper, which is never idled here, so "x" is
        // not recorded.
        AdSessionManager.runRule(s, "onMain", false, false, Collections.singletonList("x"));
        // A rule name with no record does nothing and logs nothing.
        AdSessionManager.runRule(s, "none", false, false, Collections.singletonList("x"));
        assertEquals(Collections.singletonList(activity), seen);
        // A normal run is not logged while debug mode is off.
        assertFalse(logged(LogUtil.formatTag("user-rules"), "shown"));

        AdSessionManager.runRule(s, "lost", false, false, Collections.emptyList());
        // The missing function is logged with the rule name followed by the function name.
        assertTrue(logged(LogUtil.formatTag("user-rules"), "lostgone"));

        // RemoteConfig is shared across tests, so debug mode is reset in finally even if the
        // assertion fails.
        RemoteConfig config = SharedStateBase.shared();
        config.debugMode = true;
        try {
            AdSessionManager.runRule(s, "shown", false, false, Collections.singletonList("y"));
            assertTrue(logged(LogUtil.formatTag("user-rules"), "shown"));
        } finally {
            config.debugMode = false;
        }
    }

    @Test
    public void dispatchEventTellsTheAdListenerAndPostsTheEventToTheSessions() throws Exception {
        AdQualityManager manager = new AdQualityManager(null, null, "key", null, null);
        List<String> told = new ArrayList<>();
        manager.controller.adListener = new AdEventListener() {
            @Override
            public void adDisplayed(String network, ISAdQualityAdType type) {
                told.add(network + " " + type);
            }

            @Override
            public void adClosed(String network, ISAdQualityAdType type) {
                told.add("closed");
            }
        };
        rules.put(AdQualityManager.eventTag + SdkController.CALLBACK_AD_LOADED, new AdRecord("fn", true, false));
        AdSessionManager s = session(manager.controller);
        // The session is registered with its own context, and that context with the manager, so
        // events sent to the manager's sessions reach this rule.
        s.context.addSession(s);
        manager.sessions.add(s.context);

        // An empty event name with an app key and ad type 2 is expected to reach the listener as
        // adDisplayed("net", INTERSTITIAL).
        s.dispatchEvent("", new JSONObject().put(BridgeKeys.KEY_APP_KEY, "net").put(BridgeKeys.KEY_AD_TYPE, 2));
        assertEquals(Collections.singletonList("net INTERSTITIAL"), told);

        s.dispatchEvent(BridgeKeys.EVENT_AD_LOADED, new JSONObject().put("adId", "a1"));
        // The rule is flagged for the main thread, so it has not run until the looper is idled.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        JSONObject event = (JSONObject) seen.get(0);
        assertEquals("a1", event.getString("adId"));
        // The event handed to the rule gains the session name s1 from the ConnectorInfo.
        assertEquals("s1", event.getString(BridgeKeys.KEY_SESSION_NAME));

        // An ad network's callback that a script wrapped tells the session of its events too.
        ((AdListener) new CallbackFactoryCommand(s, 2).invoke(new ArrayList<>(Collections.singletonList(null)),
                s.handler)).onAdLoaded();
        // The wrapped AdListener's onAdLoaded leads to a second, posted run of the same rule.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
    }

    @Test
    public void prepareJsonResolvesClassNamesThroughTheModule() throws Exception {
        AdSessionManager s = session(new SdkController(TaskRunner.defaultExecutor, null));
        // Class names are swapped for resolved class names; inside an array an unknown name is
        // dropped.
        JSONObject json = s.prepareJson(new JSONObject().put("k", "Ad").put("list", new JSONArray().put("Ad").put("No")));
        assertEquals(Activity.class.getName(), json.getString("k"));
        assertEquals(Collections.singletonList(Activity.class.getName()), JsonUtils.toList(json.getJSONArray("list")));
        // An unknown name at the top level makes the whole result null.
        assertNull(s.prepareJson(new JSONObject().put("k", "No")));
    }

    @Test
    public void initSuccessTellsEveryInitListenerOnce() {
        // A failure callback adds 100, so any failed or repeated call would show in the counts.
        int[] calls = new int[2];
        SdkCore core = SdkCore.getInstance();
        for (int i = 0; i < 2; i++) {
            int index = i;
            core.initListeners.add(new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    calls[index]++;
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                    calls[index] += 100;
                }
            });
        }
        core.adQualitySdkInitSuccess();
        // The second success call must not notify again; each listener ends at 1 after the posted
        // callbacks run.
        core.adQualitySdkInitSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {1, 1}, calls);
    }
}
