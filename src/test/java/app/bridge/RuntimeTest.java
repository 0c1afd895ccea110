/*
 * Robolectric tests for a small script interpreter and the bridge handlers built on it. They cover
 * loops (ChainStep), function calls (Dispatcher), declarations (AdActionBatch), callers that run
 * Dispatchers, the handlers' JSON builders, status-code mapping and error logging with script
 * traces. stmt turns a predicate into a statement that carries a line number, which ends up in
 * logged traces. session() builds a bare AdSessionManager whose module resolves no class. logs()
 * gathers only error-level messages captured by ShadowLog, so a test that reads them clears
 * ShadowLog first.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.util.Log;

import com.google.android.gms.internal.ads.RuleModule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    private static ChainFilter stmt(ChainPredicate p, int line) {
        ChainFilter s = new ChainFilter(p);
        s.line = line;
        return s;
    }

    /**
     * Builds a session for module "net" with no session manager, no controller and a RuleModule
     * with no functions or rules, backed by a fresh ExecutionContext.
     */
    private static AdSessionManager session() {
        BaseModule module = new BaseModule("net") {
            @Override
            public Class resolveClass(String name) {
                // Every class name fails to resolve in these sessions.
                return null;
            }
        };
        EventSession es = new EventSession(new ConnectorInfo("key", "user", "s", null, null), null, null,
                new AdAction("ad", "show", module));
        RuleModule script = new RuleModule(new CodeLocation("net", "main"), new ArrayList<>(), new HashMap<>(),
                new HashMap<>());
        return new AdSessionManager(es, new SyncLock(), module, script, new ExecutionContext());
    }

    /**
     * Joins the error-level messages one per line; lower levels are dropped, so assertions never
     * see debug or info output.
     */
    private static String logs() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.ERROR) {
                sb.append(item.msg).append('\n');
            }
        }
        return sb.toString();
    }

    // A loop that breaks, a loop whose body returns out of the function, declarations and binds.
    @Test
    public void loopBreaksAndFunctionReturnsThroughDispatcher() {
        // Registers n = 0 and go = true; go is never changed, so the loop can end only through the
        // body's break.
        ExecutionContext root = new ExecutionContext();
        root.register(0, "n");
        root.register(true, "go");
        ChainNode countToThree = new ChainNode() {
            @Override
            public StepResult run(ExecutionContext c, AdSessionManager s) {
                // Reads n, adds one and binds it back into the same scope; the cast assumes n
                // holds an Integer.
                int n = (Integer) c.get("n") + 1;
                c.bind(n, "n");
                StepResult r = new StepResult(null);
                // n runs 1, 2, 3 over the passes and breaking is set on the third, so the loop
                // leaves n at 3.
                r.breaking = n == 3;
                return r;
            }
        };
        // The body never uses the session, so null is passed.
        StepResult loop = new ChainStep(new KeyPart("go"), countToThree).execute(root, null);
        assertEquals(3, root.values.get("n"));
        // A break ends only the loop; it must not surface as a return.
        assertFalse(loop.returning);

        // f(x) { while (x) { return x; } }
        Dispatcher f = new Dispatcher(new CodeLocation("net", "main"), "f", 1, Arrays.asList("x"),
                new ChainStep(new KeyPart("x"), new ChainTerminalStep(new KeyPart("x"))));
        // Binds x = 7; while (x) is entered and its return x ends both the loop and the function,
        // giving 7.
        assertEquals(7, f.dispatch(root, root.parent, null, Arrays.asList(7)).value);
        // Parameters live in the call's own scope and do not leak into the caller's.
        assertFalse(root.values.containsKey("x"));
        // g(x) { x; } returns nothing
        Dispatcher g = new Dispatcher(null, "g", 1, Arrays.asList("x"), stmt(new KeyPart("x"), 1));
        // A body that finishes without returning gives a null value.
        assertNull(g.dispatch(root, root.parent, null, Arrays.asList(7)).value);

        // var a, b = n; in a child scope declares both there and binds b
        ExecutionContext child = new ExecutionContext(new HashMap(), root, null, null, false);
        // A bare KeyPart declares a; the TokenMatchPolicy declares b and binds it to n, which is 3
        // after the loop above.
        new AdActionBatch(new ArrayList(Arrays.asList(new KeyPart("a"),
                new TokenMatchPolicy(new KeyPart("b"), new KeyPart("n"))))).execute(child, null);
        assertTrue(child.values.containsKey("a"));
        assertEquals(3, child.values.get("b"));
        // Both declarations stay in the child scope, not its parent.
        assertFalse(root.values.containsKey("b"));
    }

    // ArrayOperations, DispatchTask and MediaPlayerEventDispatcher call their Dispatchers.
    @Test
    public void callersRunDispatchers() {
        AdSessionManager session = session();
        ExecutionContext ctx = session.executionContext;
        // out must already exist in ctx so that the Dispatcher's assignment lands there and can be
        // read back.
        ctx.register(null, "out");
        Dispatcher identity = new Dispatcher(null, "id", 1, Arrays.asList("x"), new ChainTerminalStep(new KeyPart("x")));
        // The argument list is the values, then the function; each element is passed through
        // identity, giving [1, 2].
        assertEquals(Arrays.asList(1, 2),
                ArrayOperations.mapEach(session, new ArrayList(Arrays.asList(Arrays.asList(1, 2), identity))));

        Dispatcher store = new Dispatcher(null, "store", 1, Arrays.asList("x"),
                stmt(new TokenMatchPolicy(new KeyPart("out"), new KeyPart("x")), 1));
        // run() executes store at once with 9 as x, using the context and session held by the
        // RequestPair.
        new DispatchTask(new RequestPair(ctx, session), store, new ArrayList(Collections.singletonList(9))).run();
        assertEquals(9, ctx.values.get("out"));

        // The player event fills the first three parameters; the extra value listed at
        // construction is expected in the fourth, x.
        Dispatcher storeExtra = new Dispatcher(null, "player", 1, Arrays.asList("self", "handle", "player", "x"),
                stmt(new TokenMatchPolicy(new KeyPart("out"), new KeyPart("x")), 1));
        new MediaPlayerEventDispatcher(null, storeExtra, ctx, session, Collections.singletonList("extra"))
                .onPlayerEvent(null, null);
        assertEquals("extra", ctx.values.get("out"));
    }

    // The handlers build their JSON from the values they keep.
    @Test
    public void handlersBuildTheirJson() throws Exception {
        AdBridgeHandler ad = new AdBridgeHandler();
        ad.sessionId = "sid";
        // CODE_TWO is written as 2 under STATUS.
        ad.status = AdStatus.CODE_TWO;
        ad.placement = "top";
        ad.tags.add("t");
        ad.extras.put("k", "v");
        JSONObject payload = ad.buildPayload();
        assertEquals(2, payload.getInt(BridgeKeys.STATUS));
        assertEquals("sid", payload.getString(BridgeKeys.SESSION_ID));
        assertEquals("top", payload.getString(BridgeKeys.PLACEMENT));
        assertEquals("t", payload.getJSONArray(BridgeKeys.TAGS).getString(0));
        // Extras are stored as one JSON string, not as a nested object.
        assertEquals("{\"k\":\"v\"}", payload.getString(BridgeKeys.EXTRAS));
        ad.status = null;
        // With the status cleared, the payload is expected to leave out the session id.
        assertFalse(ad.buildPayload().has(BridgeKeys.SESSION_ID));

        // a hidden name reaches the first branch of DataCollectionHandler: its keyword list
        DataCollectionHandler data = new DataCollectionHandler();
        ArrayList<String> keywords = (ArrayList<String>) data.invoke(null, "", new ArrayList<>(), null, null);
        // The empty string and the second "a" are skipped, leaving [a, b] in the list from invoke.
        DataCollectionHandler.addAllUnique(Arrays.asList("a", "", "a", "b"), keywords);
        // A null tag is not added, so the state JSON has no TAGS entry.
        DataCollectionHandler.addUnique(null, data.tagList);
        data.primaryState = StatusLevel.LEVEL_THREE;
        JSONObject state = data.buildStateJson();
        assertEquals("[\"a\",\"b\"]", state.getJSONArray(BridgeKeys.KEYWORDS).toString());
        assertEquals(3, state.getInt(BridgeKeys.PRIMARY_STATE));
        assertFalse(state.has(BridgeKeys.TAGS));
        // The secondary state was never set, so it is left out.
        assertFalse(state.has(BridgeKeys.SECONDARY_STATE));

        JsBridgeHandler js = new JsBridgeHandler();
        js.adId = "ad1";
        js.label = "l";
        js.userAgent = "UA";
        JSONObject event = js.buildEventJson().getJSONObject(EventKeys.eventKey);
        assertEquals("ad1", event.getString(EventKeys.adIdKey));
        // An unset bid value and test mode are left out, and appear only once assigned.
        assertFalse(event.has(EventKeys.bidValueKey));
        assertFalse(event.has(EventKeys.testModeKey));
        js.bidValue = 0.5;
        js.testMode = true;
        event = js.buildEventJson().getJSONObject(EventKeys.eventKey);
        assertEquals(0.5, event.getDouble(EventKeys.bidValueKey), 0);
        assertTrue(event.getBoolean(EventKeys.testModeKey));
        // The built message ends with the user agent.
        assertTrue(js.buildMessage().endsWith("UA"));
        // A handler with nothing set builds an empty object, without even the event wrapper.
        assertEquals(0, new JsBridgeHandler().buildEventJson().length());
    }

    // Status codes out of range leave the kept state as it was.
    @Test
    public void statusCodesOutOfRange() throws Exception {
        // statusLevelFor is private and static, so it is reached by reflection and invoked with a
        // null receiver.
        Method level = DataCollectionHandler.class.getDeclaredMethod("statusLevelFor", int.class);
        level.setAccessible(true);
        // Codes -1 through 6 map to levels, from NOT_SET up to LEVEL_SIX; anything outside that
        // range gives null.
        assertEquals(StatusLevel.NOT_SET, level.invoke(null, -1));
        assertEquals(StatusLevel.LEVEL_SIX, level.invoke(null, 6));
        assertNull(level.invoke(null, 7));
        assertNull(level.invoke(null, -2));
    }

    // An unknown call from a script is logged with the script's trace and the Java frames that ran it.
    @Test
    public void unknownCallLogsScriptTrace() {
        AdSessionManager session = session();
        List<BridgeInterface> handlers = Arrays.asList(new AdBridgeHandler(), new DataCollectionHandler(),
                new JsBridgeHandler());
        for (BridgeInterface handler : handlers) {
            // Cleared on each pass so every handler's log is checked on its own.
            ShadowLog.clear();
            MatchPolicy call = new MatchPolicy() {
                @Override
                public ActionResult evaluate(ExecutionContext c, AdSessionManager s) {
                    // Each handler is called with the unknown name "nope" and no arguments.
                    return new ActionResult(handler.invoke(s, "nope", new ArrayList<>(), null, c));
                }
            };
            Dispatcher f = new Dispatcher(new CodeLocation("net", "lib"), "f", 10, Collections.emptyList(), stmt(call, 3));
            ExecutionContext ctx = session.executionContext;
            // The failed call is logged rather than thrown, and the function returns null.
            assertNull(f.dispatch(ctx, ctx.parent, session, Collections.emptyList()).value);
            String log = logs();
            assertTrue(log, log.contains("nope"));
            // The script frame, with the session's main script after it.
            assertTrue(log, log.contains("at netlib.f(netlib:12) main"));
            // The Java frames that ran the script, down to this test method, are kept in the log.
            assertTrue(log, log.contains("RuntimeTest.unknownCallLogsScriptTrace"));
            assertFalse(log, log.contains("ErrorWithStack"));
        }
    }

    // Without a script frame the trace names the session's script and keeps the whole Java stack.
    @Test
    public void trackerExceptionWithoutContext() {
        ShadowLog.clear();
        AdSessionManager session = session();
        // With no script context, the trace's first entry falls back to the session's script,
        // net/main.
        TrackerException e = new TrackerException(session, null, "boom", new IllegalStateException("cause"));
        app.trace.TraceEntry first = (app.trace.TraceEntry) e.trace.entries.get(0);
        assertEquals("net", first.className);
        assertEquals("main", first.methodName);
        // Logged with the exception itself, so its cause and Java stack are printed as well.
        ErrorReporter.logError("tag", e.message, null, e);
        String log = logs();
        assertTrue(log, log.contains("boom"));
        assertTrue(log, log.contains("IllegalStateException: cause"));
        assertTrue(log, log.contains("TrackerException.buildTrace"));
    }
}
