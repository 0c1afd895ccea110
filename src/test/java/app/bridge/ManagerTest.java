/*
 * Robolectric tests for AdQualityManager: init outcomes reported to an SdkListener, destroy,
 * sendRequest with its cached and delayed replies, processQueue, event dispatch across threads,
 * and AdLogger state reporting. Each test's manager reads the shared RemoteConfig, which setUp
 * gives a 1000 ms response delay and empty tracker settings and tearDown empties again. A loopback
 * server echoes "rules:" plus the request body and records the bodies, while told and responses
 * capture what the listener and request listeners hear, often from background threads.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.RuleModule;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> told = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> responses = new LinkedBlockingQueue<>();
    /**
     * String.valueOf turns a null response into the text "null", which several assertions match.
     */
    private final RequestListener recorder = r -> responses.add(String.valueOf(r));
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    /**
     * The module named "net" resolves no classes; its name appears as KEY_MODULE_ID in event data.
     */
    private final BaseModule module = new BaseModule("net") {
        @Override
        public Class resolveClass(String name) {
            return null;
        }
    };
    private HttpServer server;
    private RemoteConfig config;

    /**
     * Records "success" or the error's enum name, so CONNECTOR_LOAD_TIMEOUT can be asserted by
     * text.
     */
    private final SdkListener listener = new SdkListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            told.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            told.add(error.name());
        }
    };

    // Settings with the response delay (its key is hidden, as is the enabled key).
    @Before
    public void setUp() throws Exception {
        // The singleton persists across tests, so each test reinitialises it and tearDown empties
        // its settings so no test's keys leak into the next.
        config = SharedStateBase.shared();
        config.init(context, new ConfigClient(new SharedValue("u")), new KeyHolder(), null, false);
        config.settings = new JSONObject().put(config.timeoutKey, 1000);
        // Empty tracker settings mean no tracker filtering until a test sets a "trackers" map.
        config.trackerConfig.settings = new JSONObject();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        config.settings = new JSONObject();
    }

    // Answers "rules:" + body, or 500 for a body naming "bad".
    private String startServer() throws Exception {
        // A running server is reused, so every manager in a test shares one port and one bodies
        // list.
        if (server != null) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            bodies.add(body);
            byte[] out = ("rules:" + body).getBytes(StandardCharsets.UTF_8);
            // Any body containing "bad", such as the action named "bad" in the queue test, fails
            // with 500.
            exchange.sendResponseHeaders(body.contains("bad") ? 500 : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private AdQualityManager manager(SdkConnector connector) throws Exception {
        return new AdQualityManager(new RequestSender(new ConfigClient(null), startServer()), null, "key", connector,
                listener);
    }

    /**
     * Polls every 10 ms and fails with "timed out" once five seconds have passed.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /**
     * Concatenates the messages logged at one priority under the SDK's formatted tag; with nothing
     * logged at that priority the result is "", which the logger test relies on.
     */
    private static String logged(int priority) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogUtil.formatTag(""))) {
            if (item.type == priority) {
                sb.append(item.msg);
            }
        }
        return sb.toString();
    }

    @Test
    public void initTellsTheListenerOfTheConnectorLoadAndDestroyShutsDownOnce() throws Exception {
        SdkConnector connector = new SdkConnector(0);
        AdQualityManager m = manager(connector);
        // Setting the enabled key alone makes isAdQualityEnabled true; clearing settings turns it
        // false again.
        config.settings = new JSONObject().put(config.enabledKey, true);
        assertTrue(m.isAdQualityEnabled());
        connector.onLoaded();
        new InitTask(new InitCallback(m)).run();
        assertEquals(Collections.singletonList("success"), told);

        config.settings = new JSONObject();
        assertFalse(m.isAdQualityEnabled());
        // This connector never reports loaded, so init reports CONNECTOR_LOAD_TIMEOUT as the
        // second entry.
        AdQualityManager late = manager(new SdkConnector(0));
        new InitTask(new InitCallback(late)).run();
        assertEquals("CONNECTOR_LOAD_TIMEOUT", told.get(1));

        connector.loggers.put("ad", new AdLogger("ad"));
        m.sessions.add(new EventSession(null, null, m.controller, new AdAction("ad", "a", module)));
        // A second destroy must not throw; the connector reference is dropped at once, while
        // loggers, sessions and controller listeners empty off the calling thread.
        m.destroy();
        m.destroy();
        assertNull(m.connector);
        await(() -> connector.loggers.isEmpty() && m.sessions.isEmpty() && m.controller.listeners.isEmpty());
        // After destroy, init tells no one, so the list still holds two entries.
        new InitTask(new InitCallback(m)).run();
        assertEquals(2, told.size());
    }

    @Test
    public void sendRequestSendsThroughTheSenderAndRunsResponseTaskAfterTheDelay() throws Exception {
        AdQualityManager m = manager(new SdkConnector(0));
        AdAction action = new AdAction("ad1", "show", module);
        m.sendRequest(context, "u1", "ad1", action, recorder);
        String fresh = responses.poll(5, TimeUnit.SECONDS);
        // The reply echoes the request body, so it starts with "rules:" and contains the action
        // name.
        assertTrue(fresh, fresh.startsWith("rules:") && fresh.contains("show"));
        // Event data for ad1 holds only the module's name under KEY_MODULE_ID.
        assertEquals(new JSONObject().put(BridgeKeys.KEY_MODULE_ID, "net").toString(),
                m.getEventDataJson().getJSONObject("").getJSONObject("ad1").toString());

        // Cached now: the cached response comes from ResponseTask, not before the delay.
        long start = System.currentTimeMillis();
        m.sendRequest(context, "u1", "ad1", action, recorder);
        assertEquals(fresh, responses.poll(5, TimeUnit.SECONDS));
        // The cached reply arrives only after the 1000 ms delay set in setUp, and carries the same
        // text as the fresh one.
        assertTrue(System.currentTimeMillis() - start >= 1000);
        // A second body still reaches the server, yet no further response arrives within 500 ms,
        // so the listener hears once per call.
        await(() -> bodies.size() == 2);
        assertNull(responses.poll(500, TimeUnit.MILLISECONDS));

        // Trackers set but none for the action: nothing is sent, the listener hears null.
        config.trackerConfig.settings = new JSONObject().put("trackers", new JSONObject().put("other", "t"));
        m.sendRequest(context, "u1", "ad1", action, recorder);
        // Tracker settings without an entry for "show" make the listener hear null; a matching
        // entry puts its value into the reply.
        assertEquals("null", responses.poll(5, TimeUnit.SECONDS));
        config.trackerConfig.settings = new JSONObject().put("trackers", new JSONObject().put("show", "t1"));
        m.sendRequest(context, "u1", "ad1", action, recorder);
        assertTrue(responses.poll(5, TimeUnit.SECONDS).contains("t1"));
    }

    // With no listener, and trackers set but none for the action: nothing is sent, and the call returns.
    @Test
    public void sendRequestWithNoListenerAndNoTrackerReturns() throws Exception {
        config.trackerConfig.settings = new JSONObject().put("trackers", new JSONObject().put("other", "t"));
        // With a null listener the same no-tracker case must return quietly and send nothing.
        manager(new SdkConnector(0)).sendRequest(context, "u1", "ad1", new AdAction("ad1", "show", module), null);
        assertTrue(bodies.isEmpty());
    }

    @Test
    public void processQueueFollowsEachAdAndTellsTheEnd() throws Exception {
        SdkConnector connector = new SdkConnector(0);
        AdQualityManager m = manager(connector);
        List<String> done = new CopyOnWriteArrayList<>();
        QueueListener queueListener = new QueueListener() {
            @Override
            public void onResponse(String response) {
                recorder.onResponse(response);
            }

            @Override
            public void onQueueDone() {
                done.add("done");
            }
        };
        // Keyed by user with one action each; the test expects processing to empty the map, answer
        // each ad once and call onQueueDone once.
        LinkedHashMap queue = new LinkedHashMap();
        queue.put("u1", Collections.singletonList(new AdAction("good", "show", module)));
        queue.put("u2", Collections.singletonList(new AdAction("failing", "bad", module)));
        m.processQueue(context, queue, queueListener);
        await(() -> done.size() == 1 && responses.size() == 2);
        assertTrue(queue.isEmpty());
        // The "bad" action gets 500, which the listener hears as null.
        assertTrue(responses.contains("null"));
        // The loaded ad is still followed; the failed one wrote its report and was let go.
        await(() -> connector.getLogger("failing") == null);
        assertEquals(AdState.LOADED, connector.getLogger("good").state);
        assertTrue(logged(android.util.Log.WARN).contains("failing"));
    }

    @Test
    public void dispatchEventReachesEveryAdSessionOnEachThread() throws Exception {
        AdQualityManager m = manager(null);
        // A first flag of true puts the rule on the main thread; both other flag combinations run
        // it in the background, as the thread labels show.
        Map<String, AdRecord> rules = new HashMap<>();
        rules.put(AdQualityManager.eventTag + "m", new AdRecord("fn", true, false));
        rules.put(AdQualityManager.eventTag + "b", new AdRecord("fn", false, false));
        rules.put(AdQualityManager.eventTag + "q", new AdRecord("fn", false, true));
        rules.put(AdQualityManager.eventTag + BridgeKeys.EVENT_AD_CLICKED, new AdRecord("fn", true, false));
        List<String> ran = new CopyOnWriteArrayList<>();
        for (String name : new String[] {"s1", "s2"}) {
            Dispatcher fn = new Dispatcher(new CodeLocation("net", name), "fn", 1, Collections.emptyList(),
                    new ChainNode() {
                        @Override
                        public StepResult run(ExecutionContext c, AdSessionManager s) {
                            ran.add(name + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " bg"));
                            return new StepResult(null);
                        }
                    });
            EventSession events = new EventSession(new ConnectorInfo("key", "u", name, null, null),
                    new SessionManager("u", "d"), m.controller, new AdAction("ad", "a", module));
            events.addSession(new AdSessionManager(events, m.lock, module, new RuleModule(new CodeLocation("net", name),
                    Collections.emptyList(), Collections.singletonMap("fn", fn), rules), m.classNames));
            m.sessions.add(events);
        }
        m.dispatchEvent("b", new ArrayList());
        m.dispatchEvent("q", new ArrayList());
        // Two events times two sessions gives four background runs, none of them on the main
        // thread.
        await(() -> ran.size() == 4);
        assertFalse(ran.contains("s1 main"));
        m.dispatchEvent("m", new ArrayList());
        // A click name with no rule runs nothing; the tracked click runs on main for both
        // sessions, giving 8 runs in total, 4 of them on main.
        new ClickDispatchTask(m.controller, "untracked").run();
        shadowOf(Looper.getMainLooper()).idle();
        new ClickDispatchTask(m.controller, BridgeKeys.EVENT_AD_CLICKED).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, ran.size());
        assertEquals(4, Collections.frequency(ran, "s1 main") + Collections.frequency(ran, "s2 main"));
    }

    @Test
    public void markEventFlagsTheDataAndEndsTheAdLogger() throws Exception {
        SdkConnector connector = new SdkConnector(0);
        AdQualityManager m = manager(connector);
        AdLogger logger = new AdLogger("ad9");
        connector.loggers.put("ad9", logger);
        JSONObject data = new JSONObject();
        // The data gets its flag set to true at once; the logger is then finished with an end time
        // and removed asynchronously.
        m.markEvent("ad9", data);
        assertTrue(data.getBoolean(""));
        await(() -> connector.getLogger("ad9") == null);
        assertEquals(AdState.FINISHED, logger.state);
        assertTrue(logger.endTime > 0);
    }

    @Test
    public void adLoggerIsFilledFromTheSessionAndReportsFailedAndFatalAds() throws Exception {
        SdkConnector connector = new SdkConnector(0);
        AdLogger logger = new AdLogger("ad7");
        connector.loggers.put("ad7", logger);
        EventSession session = new EventSession(new ConnectorInfo("app-key", "unit-7", "s", "src-x", "text-y"),
                new SessionManager("u", "device-1"), null, new AdAction("ad7", "a", module));
        // Copies the ad unit name from the session into the logger and sets its flag from the last
        // argument.
        new ConfigUpdateTask(connector, "ad7", session, true).run();
        assertEquals("unit-7", logger.name);
        assertTrue(logger.flagged);

        // Moving to REQUESTED stamps startTime and logs no warning.
        logger.setState(AdState.REQUESTED);
        assertTrue(logger.startTime > 0);
        assertEquals("", logged(android.util.Log.WARN));
        // FAILED logs a warning holding the unit, app key, device and both connector strings.
        logger.setState(AdState.FAILED);
        String report = logged(android.util.Log.WARN);
        for (String part : new String[] {"unit-7", "app-key", "device-1", "src-x", "text-y"}) {
            assertTrue(report, report.contains(part));
        }
        // FATAL goes to the error log and names the state.
        logger.setState(AdState.FATAL);
        assertTrue(logged(android.util.Log.ERROR).contains("FATAL"));
    }
}
