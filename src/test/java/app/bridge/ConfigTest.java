/*
 * Robolectric tests for the settings path and its neighbours. They cover RemoteConfig reading kept
 * preferences, applying JSON and scheduling refreshes on the main looper, and FetchTask and
 * RequestQueueProcessor talking to a loopback HttpServer. They also cover the frame-driven
 * EventQueue, revenue and tag events reaching session rules, and AppVersionProvider. The server,
 * the two recording lists and the volatile reply fields are shared by the tests that use them, and
 * stopServer tears the server down after every test.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.RuleModule;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * Robolectric's application context; its SharedPreferences persist for the whole test, which
     * is why a second newConfig at the end of the fetch test sees what the first fetch kept.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Request bodies the server received; copy-on-write because the server's handler thread
     * appends while the test thread reads.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    /**
     * Outcomes reported to the result callbacks, possibly from background threads, so it is
     * copy-on-write like bodies.
     */
    private final List<Boolean> results = new CopyOnWriteArrayList<>();
    private HttpServer server;
    /**
     * Volatile because the handler thread reads the status and reply on every request while a test
     * changes them between requests, as the switch to 500 does.
     */
    private volatile int status = 200;
    private volatile String answer = "{}";

    /**
     * Binding port 0 lets the OS choose a free loopback port; the returned URL carries that port.
     * Each request's body is read in full and recorded before the current answer is sent with the
     * current status.
     */
    private String startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The length is fixed up front from the encoded bytes, so the default reply "{}" goes
            // out as a 2-byte body.
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * A stop delay of zero ends pending exchanges at once; server stays null in tests that never
     * call startServer.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Each call builds a fresh instance from the same preferences, so values a fetch stored are
     * visible to later instances.
     */
    private RemoteConfig newConfig() {
        RemoteConfig config = new RemoteConfig();
        config.init(context, new ConfigClient(new SharedValue("user-1")), new KeyHolder(), null, false);
        return config;
    }

    /**
     * Advances the main looper's virtual clock by the given time and runs everything due within
     * it, such as a refresh posted refreshInterval ahead.
     */
    private static void idleMain(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds, then asserts, for work
     * finished on other threads.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    // Settings kept in SharedPreferences come back through init (with the overlay merged) and the getters.
    @Test
    public void initAppliesStoredSettings() throws Exception {
        // commit writes synchronously, so the value is in place before init reads the preferences.
        context.getSharedPreferences(RemoteConfig.prefsName, Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.prefsKey + RemoteConfig.settingsKey, "{\"\":{\"\":9}}").commit();
        RemoteConfig config = newConfig();
        // The single stored value 9 surfaces through both integer getters and, as the string "9",
        // through getCustomString, while isEnabled stays false because nothing enabled it.
        assertEquals(9, config.getMaxRetries());
        assertEquals(9, config.getMaxCacheSize());
        assertEquals("9", config.getCustomString());
        assertFalse(config.isEnabled());

        config.apply(new JSONObject().put("", true));
        assertTrue(config.isEnabled());
        // The applied map holds an entry without appKeys and one listing "k"; the assertions show
        // an entry without a list matches any key, while a listed entry matches only its own keys.
        config.apply(new JSONObject().put("", "{\"s1\":{},\"s2\":{\"appKeys\":[\"k\"]}}"));
        HashMap map = config.parseSettingsMap();
        // The expected key order equals the JSON order, so the parsed map has to keep insertion
        // order.
        assertEquals(Arrays.asList("s1", "s2"), new ArrayList(map.keySet()));
        assertTrue(((SettingsEntry) map.get("s1")).matches("any"));
        assertFalse(((SettingsEntry) map.get("s2")).matches("other"));
        assertTrue(((SettingsEntry) map.get("s2")).matches("k"));
        // An unparseable map string yields an empty map instead of an exception.
        config.apply(new JSONObject().put("", "not json"));
        assertTrue(config.parseSettingsMap().isEmpty());
    }

    // getBaseUrl: the settings' address, else the store's fallback.
    @Test
    public void baseUrlFallsBackToStore() throws Exception {
        RemoteConfig config = newConfig();
        // With nothing kept, the store's fallback constant is returned; a value placed in
        // store.values replaces it, and an applied address takes precedence over both.
        assertEquals(SettingsStore.FALLBACK_VALUE, config.getBaseUrl());
        config.store.values = new JSONObject().put(SettingsStore.FALLBACK_KEY, "http://fallback/");
        assertEquals("http://fallback/", config.getBaseUrl());
        config.apply(new JSONObject().put("", "http://main/"));
        assertEquals("http://main/", config.getBaseUrl());
    }

    // load with the empty address logs and fetches nothing; its refresh loads again; reset cancels and clears.
    @Test
    public void loadWithEmptyAddressRefreshesUntilReset() throws Exception {
        RemoteConfig config = newConfig();
        // Seeded so that reset's clearing of the cache can be observed.
        config.cachedItems.add("x");
        config.load(context, results::add, true);
        long first = config.lastFetchTime;
        // The gap between the next scheduled task and now equals refreshInterval, showing the
        // refresh is posted exactly one interval ahead.
        assertEquals(config.refreshInterval,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        // Running one interval fires the refresh, which sets a later lastFetchTime; results stays
        // empty because an empty address never invokes the callback.
        idleMain(config.refreshInterval);
        assertTrue(config.lastFetchTime > first);
        assertTrue(results.isEmpty());

        // Reset drops the handler and cancels the pending refresh, so no task is scheduled
        // (Duration.ZERO); the cache is cleared off the calling thread, hence waitFor.
        config.reset();
        assertNull(config.mainHandler);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        waitFor(config.cachedItems::isEmpty);
    }

    // FetchTask posts the request to the server; the answer is applied, kept and reported.
    @Test
    public void fetchAppliesAndKeepsSettings() throws Exception {
        String url = startServer();
        answer = "{\"\":5}";
        RemoteConfig config = newConfig();
        // The body the server must receive is exactly this object's toString, as the next
        // assertions compare.
        JSONObject params = new RequestParams(context, null, 0L).build("user-1");
        EventQueue request = new EventQueue(params, url, results::add, context, false);
        // run finishes the request on the calling thread, which is why bodies and results can be
        // checked directly afterwards.
        new FetchTask(config.client, new callbacks.ResultCallback(13, config, context, results::add), request).run();
        assertEquals(Arrays.asList(params.toString()), bodies);
        assertEquals(5, config.getMaxRetries());
        assertEquals(Arrays.asList(true), results);
        // A new instance reading preferences gets 5, so the fetched answer was stored as well as
        // applied.
        assertEquals(5, newConfig().getMaxRetries());

        // A failed fetch of a retrying request loads again after the retry delay; else it reports failure.
        status = 500;
        new FetchTask(config.client, new callbacks.ResultCallback(13, config, context, results::add),
                new EventQueue(params, url, results::add, context, true)).run();
        // The retrying request (last constructor argument true) counts one retry instead of
        // reporting.
        assertEquals(1, config.retryCount);
        // The non-retrying request reports false, and the earlier kept value 5 survives the
        // failure.
        new FetchTask(config.client, new callbacks.ResultCallback(13, config, context, results::add), request).run();
        assertEquals(Arrays.asList(true, false), results);
        assertEquals(5, config.getMaxRetries());
    }

    // Matching records go to the dispatcher on the main thread; the rest get the shared value and go in one batch.
    @Test
    public void processQueueDispatchesMatchesAndSendsTheRest() throws Exception {
        String url = startServer();
        // The processor's routing follows settings applied to this shared instance, so it is
        // initialised before any queue is processed.
        RemoteConfig shared = SharedStateBase.shared();
        shared.init(context, new ConfigClient(new SharedValue("user-1")), new KeyHolder(), null, false);
        List<RequestRecord> dispatched = new ArrayList<>();
        RequestStore store = new RequestStore("app", dispatched::add, new ConfigClient(new SharedValue("user-1")));
        RequestQueueProcessor processor = new RequestQueueProcessor(store);

        // A settings entry "s" without appKeys, so a record naming "s" matches it.
        shared.apply(new JSONObject().put("", "{\"s\":{}}"));
        RequestRecord matching = new RequestRecord(new JSONObject().put("", "s"), 1);
        // Set beforehand so the assertions can see processQueue clear the flag.
        store.sending = true;
        processor.processQueue(new ArrayList(Arrays.asList(matching)));
        // The match is posted to the main looper, not dispatched inline: the list is empty and
        // sending is already false until the looper idles.
        assertTrue(dispatched.isEmpty());
        assertFalse(store.sending);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(matching), dispatched);

        // Pointing the settings at the local server makes the unmatched records go there.
        shared.apply(new JSONObject().put("", url));
        RequestRecord plain = new RequestRecord(new JSONObject(), 2);
        RequestRecord named = new RequestRecord(new JSONObject().put("", "other"), 1);
        store.sending = true;
        processor.processQueue(new ArrayList(Arrays.asList(plain, named)));
        // Sending happens off the test thread, so the test waits for the flag to drop before
        // reading the body.
        waitFor(() -> !store.sending);
        assertEquals(1, bodies.size());
        JSONArray batch = new JSONArray(bodies.get(0));
        // The batch lists the named record first and the plain one second, with "user-1" from the
        // shared value filled in, not the list order.
        assertEquals("other", batch.getJSONObject(0).getString(""));
        assertEquals("user-1", batch.getJSONObject(1).getString(""));

        store.sending = true;
        // An empty queue clears the flag at once and sends nothing.
        processor.processQueue(new ArrayList());
        assertFalse(store.sending);
    }

    // A registered tracker is told on the next frame, then the queue stops; TrackingTask starts it again.
    @Test
    public void frameQueueTellsTrackersAndStops() {
        EventQueue queue = new EventQueue();
        // A one-element array so the lambda can count frames.
        int[] frames = new int[1];
        TrackerKey key = () -> frames[0]++;
        // Registration starts the queue; one frame within 100 ms calls the tracker once, after
        // which dispatched and eventData are cleared, so it stops instead of firing every frame.
        new RegisterTrackerTask(queue, key).run();
        assertTrue(queue.dispatched);
        idleMain(100);
        assertEquals(1, frames[0]);
        assertFalse(queue.dispatched);
        assertNull(queue.eventData);

        ((HashMap) queue.pendingEvents).put(key, new RegistrationCallback(new RegisterTrackerTask(queue, key)));
        new TrackingTask(new ShowContext(new QueueOwner(queue))).run();
        idleMain(100);
        assertEquals(2, frames[0]);
        assertTrue(((HashMap) queue.pendingEvents).isEmpty());
    }

    // The revenue and a removed tag reach the rule of every ad session as events.
    @Test
    public void revenueAndTagReachTheSessionsRules() {
        List<Object> seen = new ArrayList<>();
        // The rule body records the frame's "value" binding, the single parameter named in the
        // Dispatcher below.
        ChainNode body = new ChainNode() {
            @Override
            public StepResult run(ExecutionContext frame, AdSessionManager session) {
                seen.add(frame.get("value"));
                return new StepResult(null);
            }
        };
        CodeLocation location = new CodeLocation("test", "rules");
        // The event tag maps to f with a first flag of true; in ManagerTest that flag runs rules
        // on the main thread, hence the idle before the assertions.
        RuleModule rules = new RuleModule(location, new ArrayList<>(),
                java.util.Map.of("f", new Dispatcher(location, "f", 1, Arrays.asList("value"), body)),
                java.util.Map.of(AdQualityManager.eventTag, new AdRecord("f", true, false)));
        AdQualityManager manager = new AdQualityManager(null, null, "app", null, null);
        BaseModule module = new BaseModule("m") {
            @Override
            public Class resolveClass(String name) {
                return null;
            }
        };
        EventSession events = new EventSession(new ConnectorInfo("app", "u", "s", "0", "1"), new SessionManager("u", "d"),
                manager.controller, new AdAction("ad", "show", module));
        events.addSession(new AdSessionManager(events, new SyncLock(), module, rules, new ExecutionContext()));
        manager.sessions.add(events);

        RevenueSession session = new RevenueSession(manager);
        // The report runs immediately and marks the session reported; the rule calls themselves
        // wait for the main looper.
        new RevenueReportTask(session, new ISAdQualityCustomMediationRevenue("net", ISAdQualityAdType.BANNER, 0.25, "p")).run();
        new RemoveTagTask(new TagOwner(new TagManager(session)), "tag").run();
        assertTrue(session.reported);
        shadowOf(Looper.getMainLooper()).idle();
        // Two rule calls in order: the revenue as a JSONObject carrying amount, network, ad type
        // and placement, then the removed tag as a plain string.
        assertEquals(2, seen.size());
        JSONObject revenue = (JSONObject) seen.get(0);
        assertEquals(0.25, revenue.optDouble("revenue"), 0);
        assertEquals("net/BANNER/p", revenue.optString("mediationNetwork") + "/" + revenue.optString("adType") + "/"
                + revenue.optString("placement"));
        assertEquals("tag", seen.get(1));
    }

    // The app's version name, and null for a package that is not installed.
    @Test
    public void appVersionOfPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "test.app";
        info.versionName = "2.5";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "test.app";
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals("2.5", AppVersionProvider.getAppVersion(withPackage("test.app")));
        // An uninstalled package name gives null instead of throwing.
        assertNull(AppVersionProvider.getAppVersion(withPackage("no.such.app")));
    }

    /**
     * Only the package name is overridden; everything else delegates to the application context,
     * so lookups go to the shadowed package manager where the test installed the package.
     */
    private Context withPackage(String name) {
        return new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return name;
            }
        };
    }
}
