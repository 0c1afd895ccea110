/*
 * Connects one rule module to the event session. The constructor gives the manager its own child
 * execution context, seeded with the module's variables, and registers it in the parent context
 * under the module's location name. runRule runs a named rule's dispatcher when its two flags
 * match. handleAction resolves action parameters through prepareJson and queues the matching
 * dispatcher on the EventDispatcher handler with one target argument. dispatchEvent notifies the
 * ad listener for display and close events, then posts a BridgeEvent to the SdkController handler,
 * while getSessionName supplies the label used in rule logs and error reports.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;

import runtime.CallContext;

import com.google.android.gms.internal.ads.AdLoader;
import com.google.android.gms.internal.ads.RuleModule;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class AdSessionManager implements AdEventTracker {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String ACTION_SHOW = StringFog.decrypt("", "");
    public static final String ACTION_CLICK = StringFog.decrypt("", "");
    public static final String ACTION_CLOSE = StringFog.decrypt("", "");
    public static final String KEY_DATA = StringFog.decrypt("", "");
    /**
     * These KEY_* constants have no initializer and get their values in the static block below,
     * each exactly once as required for static final fields.
     */
    public static final String KEY_PARAMS;
    public static final String KEY_FORCE;
    public static final String KEY_RESULT;
    public static final String KEY_NAME;
    public static final String KEY_FLAG;
    public static final String KEY_OPTIONS;
    public static final String KEY_SHOW_TARGET;
    public static final String KEY_CLICK_TARGET;
    public static final String KEY_CLOSE_TARGET;
    public AdLoader adLoader;
    public JSONObject state;
    public PendingRequest pendingRequest = null;
    /**
     * Rule module that supplies rules, dispatcher functions, variable names and the location name
     * used both for registration and for the session name.
     */
    public final RuleModule config;
    /**
     * Context owned by this manager, created in the constructor as a child of the context passed
     * in; rules and actions dispatched from here run against it.
     */
    public final ExecutionContext executionContext;
    public final SyncLock listener;
    /**
     * Loader used by resolveClassName to turn configured names into loaded classes.
     */
    public final BaseModule classResolver;
    public CallContext handler;
    /**
     * Session that provides connector info, the event sender, settings and the SdkController that
     * receives posted events.
     */
    public final EventSession context;
    public final ResponseCache cache;

    static {
        StringFog.decrypt("", "");
        KEY_PARAMS = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_FORCE = StringFog.decrypt("", "");
        KEY_RESULT = StringFog.decrypt("", "");
        KEY_NAME = StringFog.decrypt("", "");
        KEY_FLAG = StringFog.decrypt("", "");
        KEY_OPTIONS = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_SHOW_TARGET = StringFog.decrypt("", "");
        KEY_CLICK_TARGET = StringFog.decrypt("", "");
        KEY_CLOSE_TARGET = StringFog.decrypt("", "");
    }

    public AdSessionManager(EventSession eventSession, SyncLock syncLock, BaseModule baseModule, RuleModule ruleModule, ExecutionContext executionContext) {
        this.config = ruleModule;
        // The child context starts with an empty value map and the caller's context as parent;
        // setting owner lets code that holds the context reach this manager.
        ExecutionContext ownContext = new ExecutionContext(new HashMap(), executionContext, null, null, true);
        ownContext.owner = this;
        this.executionContext = ownContext;
        // Every variable declared by the module gets a null entry, so the name exists in this
        // context before any rule assigns it; repeated names collapse into one key.
        Iterator it = ruleModule.getVariables().iterator();
        while (it.hasNext()) {
            this.executionContext.values.put((String) it.next(), null);
        }
        // This uses the constructor parameter, so the manager is registered in the parent context,
        // not in its own child context, keyed by the module's location name.
        executionContext.register(this, ruleModule.location.name);
        this.listener = syncLock;
        this.classResolver = baseModule;
        this.handler = new CallContext(this, 27);
        this.context = eventSession;
        this.cache = new ResponseCache();
    }

    /**
     * Static helper that builds the same fields as buildBaseJson plus the activity's fully
     * qualified class name; if a put fails, the error is logged and the fields added so far are
     * returned.
     */
    public static JSONObject buildActivityJson(AdSessionManager adSessionManager, Activity activity) {
        EventSession eventSession = adSessionManager.context;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(BridgeKeys.KEY_APP_KEY, eventSession.connector.appKey);
            jSONObject.put(BridgeKeys.KEY_SESSION_NAME, eventSession.connector.sessionName);
            jSONObject.put(BridgeKeys.KEY_USER_ID, eventSession.eventSender.getUserId());
            jSONObject.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtil.error(TAG, StringFog.decrypt("", ""));
        }
        return jSONObject;
    }

    /**
     * str names the rule; z and z2 must equal the rule's visibleOnly and allowNested flags, or
     * nothing runs. For example, a rule with visibleOnly true and allowNested false runs only for
     * a call with z true and z2 false.
     */
    public static void runRule(AdSessionManager adSessionManager, String str, boolean z, boolean z2, List list) {
        try {
            AdRecord rule = adSessionManager.config.getRule(str);
            // An unknown rule name is ignored without any report.
            if (rule == null) {
                return;
            }
            Dispatcher dispatcher = adSessionManager.config.getFunction(rule.dispatcherName);
            if (dispatcher == null) {
                // A rule whose dispatcher name has no matching function is reported under the
                // session name and then skipped.
                new ErrorWithStack(adSessionManager, null, rule.dispatcherName, StringFog.decrypt("", "") + str, 1).report(adSessionManager.getSessionName());
                return;
            }
            if (z == rule.visibleOnly && z2 == rule.allowNested) {
                RemoteConfig sdkCore = SharedStateBase.shared();
                boolean debug;
                // debugMode is read while holding the shared config's monitor, and only the copied
                // value is used afterwards.
                synchronized (sdkCore) {
                    debug = sdkCore.debugMode;
                }
                if (debug) {
                    String sessionName = adSessionManager.getSessionName();
                    String tag = StringFog.decrypt("", "") + sessionName;
                    LogUtil.log(tag, tag, str, false);
                }
                ExecutionContext executionContext = adSessionManager.executionContext;
                // The dispatcher receives this manager's own context, that context's parent, this
                // manager and the caller's argument list.
                dispatcher.dispatch(executionContext, executionContext.parent, adSessionManager, list);
            }
        } catch (Throwable th) {
            // Any Throwable from lookup or dispatch is logged with the rule name and not rethrown,
            // so one failing rule does not stop the caller.
            ErrorReporter.logError(adSessionManager.getSessionName(), ArgUtils.appendPartsAndBuild("", "", str, new StringBuilder()), th, null);
        }
    }

    /**
     * An empty list matches every activity; otherwise the activity's fully qualified class name
     * must appear in the list exactly. The manager argument is not read.
     */
    public static boolean matchesActivity(AdSessionManager adSessionManager, Activity activity, ArrayList arrayList) {
        return arrayList.isEmpty() || arrayList.contains(activity.getClass().getName());
    }

    /**
     * The name is the connector's user id, passed through ArgUtils.appendParts into the builder,
     * followed by the rule module's location name.
     */
    public final String getSessionName() {
        StringBuilder sb = new StringBuilder();
        ArgUtils.appendParts("", "", this.context.connector.userId, sb);
        return sb.append(this.config.location.name).toString();
    }

    /**
     * Callers pass only strings that end in the marker suffix. The suffix is cut off and the rest
     * is looked up through the class resolver; a lookup that throws or finds no class gives null
     * instead of an exception.
     */
    public final String resolveClassName(String str) {
        String strA = StringFog.decrypt("", "");
        String className = str.substring(0, str.length() - strA.length());
        BaseModule baseModule = this.classResolver;
        Class cls = null;
        try {
            if (ArgUtils.class.getName().equals("")) {
                cls = baseModule.loadClass(className, false);
            } else {
                cls = baseModule.findClass(className);
            }
        } catch (Throwable unused) {
        }
        if (cls != null) {
            return cls.getName();
        }
        return null;
    }

    /**
     * Strings without the suffix are copied unchanged. Suffixed ones are replaced by their
     * resolved class name and dropped when resolution fails, so the result can be shorter than the
     * input. Every element must be a String, or the loop throws ClassCastException.
     */
    public final ArrayList resolveClassNames(List list) {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) list) {
            if (str.endsWith(StringFog.decrypt("", ""))) {
                String strResolveClassName = resolveClassName(str);
                if (strResolveClassName != null) {
                    arrayList.add(strResolveClassName);
                }
                continue;
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * Holds the app key, user id and session name; on a JSONException the error is logged and the
     * partly filled object is returned.
     */
    public final JSONObject buildBaseJson() {
        EventSession eventSession = this.context;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(BridgeKeys.KEY_APP_KEY, eventSession.connector.appKey);
            jSONObject.put(BridgeKeys.KEY_USER_ID, eventSession.eventSender.getUserId());
            jSONObject.put(BridgeKeys.KEY_SESSION_NAME, eventSession.connector.sessionName);
        } catch (JSONException e) {
            LogUtil.error(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        return jSONObject;
    }

    /**
     * Rewrites the given object in place and returns it, or returns null when any top-level string
     * ending in the marker suffix cannot be resolved to a class. Unresolvable entries inside
     * arrays are dropped instead of failing the whole call.
     */
    public final JSONObject prepareJson(JSONObject jSONObject) {
        // The name value is taken out before the key loop, so it is neither resolved nor passed
        // on; a missing name gives an empty prefix.
        String strOptString = jSONObject.optString(KEY_NAME);
        jSONObject.remove(KEY_NAME);
        if (jSONObject.optBoolean(KEY_FORCE)) {
            EventSession eventSession = this.context;
            JsonSettings settingsW;
            // Settings are read under the session's lock and then used without it.
            synchronized (eventSession) {
                settingsW = eventSession.settings;
            }
            if (settingsW != null) {
                // With name "ab" and settings url "/c", the result becomes "ab/c". The force key
                // is removed only in this case, so it stays when the url is empty.
                if (!TextUtils.isEmpty(settingsW.url)) {
                    jSONObject.remove(KEY_FORCE);
                    try {
                        jSONObject.put(KEY_RESULT, strOptString + settingsW.url);
                    } catch (JSONException unused) {
                    }
                }
                // The flag is added whenever the forced settings are enabled, whatever the url is.
                if (settingsW.enabled) {
                    try {
                        jSONObject.put(KEY_FLAG, true);
                    } catch (JSONException unused2) {
                    }
                }
            }
        }
        // Inside the loop, values are replaced only for keys that already exist, so no key is
        // added or removed during the iteration.
        Iterator<String> itKeys = jSONObject.keys();
        while (itKeys.hasNext()) {
            String next = itKeys.next();
            Object objOpt = jSONObject.opt(next);
            if (objOpt instanceof String) {
                String str = (String) objOpt;
                if (str.endsWith(StringFog.decrypt("", ""))) {
                    String strResolveClassName = resolveClassName(str);
                    if (strResolveClassName == null) {
                        String sessionName = getSessionName();
                        StringBuilder builder = new StringBuilder();
                        ArgUtils.appendParts("", "", str, builder);
                        String message = ArgUtils.appendAndBuild(builder, "", "");
                        String tag = ArgUtils.appendPartsAndBuild("", "", sessionName, new StringBuilder());
                        LogUtil.log(tag, tag, message, false);
                        // Returning null here leaves the object partly rewritten; handleAction
                        // treats null as nothing to do.
                        return null;
                    }
                    try {
                        jSONObject.put(next, strResolveClassName);
                    } catch (JSONException unused3) {
                    }
                }
            } else if (objOpt instanceof JSONArray) {
                try {
                    // Array values are converted to a list, resolved element by element and stored
                    // back as a new JSONArray.
                    ArrayList resolved = resolveClassNames(JsonUtils.toList((JSONArray) objOpt));
                    jSONObject.put(next, new JSONArray(resolved));
                } catch (JSONException unused4) {
                }
            }
        }
        return jSONObject;
    }

    @Override
    public final void dispatchEvent(String str, JSONObject jSONObject) {
        // Display and close events also call the ad listener directly on the calling thread, with
        // the ad type converted from its integer form; a missing listener skips the call.
        boolean isDisplayed = str.equals(StringFog.decrypt("", ""));
        EventSession eventSession = this.context;
        if (isDisplayed) {
            SdkController controller = eventSession.controller;
            int optInt = jSONObject.optInt(BridgeKeys.KEY_AD_TYPE);
            AdEventListener adListener = controller.adListener;
            if (adListener != null) {
                adListener.adDisplayed(jSONObject.optString(BridgeKeys.KEY_APP_KEY), ISAdQualityAdType.fromInt(optInt));
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            AdEventListener adListener = eventSession.controller.adListener;
            if (adListener != null) {
                adListener.adClosed(jSONObject.optString(BridgeKeys.KEY_APP_KEY), ISAdQualityAdType.fromInt(jSONObject.optInt(BridgeKeys.KEY_AD_TYPE)));
            }
        }
        // Base fields go in first and the event fields are merged on top; the result then goes
        // through JsonUtils.copy before it is posted.
        JSONObject merged = buildBaseJson();
        JsonUtils.merge(merged, jSONObject, false);
        JSONObject eventData = JsonUtils.copy(merged, false);
        SdkController sdkController;
        Runnable bridgeEvent;
        // Each known event name maps to its SdkController callback with the merged data. Any other
        // name is posted under its own name with the caller's object, which lacks the base fields.
        if (str.equals(BridgeKeys.EVENT_AD_LOADED)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_LOADED, eventData);
        } else if (str.equals(BridgeKeys.EVENT_AD_FAILED)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_FAILED, eventData);
        } else if (str.equals(BridgeKeys.EVENT_AD_SHOWN)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_SHOWN, eventData);
        } else if (str.equals(BridgeKeys.EVENT_AD_CLICKED)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_CLICKED, eventData);
        } else if (str.equals(BridgeKeys.EVENT_AD_CLOSED)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_CLOSED, eventData);
        } else if (str.equals(BridgeKeys.EVENT_AD_REVENUE)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_REVENUE, eventData);
        } else if (str.equals(BridgeKeys.EVENT_AD_EXPIRED)) {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, SdkController.CALLBACK_AD_EXPIRED, eventData);
        } else {
            sdkController = eventSession.controller;
            bridgeEvent = new BridgeEvent(sdkController, str, jSONObject);
        }
        // Posting defers the callback to the controller handler instead of running it in this
        // call.
        sdkController.handler.post(bridgeEvent);
    }

    public final void handleAction(String str, ActionRequest actionRequest) {
        // A null result from prepareJson, or params that lack the required key, ends the call with
        // no dispatch.
        JSONObject params = prepareJson(actionRequest.params);
        if (params != null && params.has(StringFog.decrypt("", ""))) {
            String keyName = StringFog.decrypt("", "");
            String target = null;
            // A missing key gives ActionKey.of a null name; a null ActionKey means no dispatcher
            // is looked up.
            ActionKey actionKey = ActionKey.of(params.optString(keyName, null));
            // Checks the hash code of the action name first, then the name itself
            int hash = str.hashCode();
            // Each branch confirms the hash match with equals. An action name that matches none of
            // the three leaves target null, and that null is still passed to the dispatcher.
            if (hash != -1655966961) {
                if (hash != -787751952) {
                    if (hash == 3619493 && str.equals(ACTION_CLICK)) {
                        target = params.optString(KEY_CLICK_TARGET, null);
                    }
                } else if (str.equals(ACTION_CLOSE)) {
                    target = params.optString(KEY_CLOSE_TARGET, null);
                }
            } else if (str.equals(ACTION_SHOW)) {
                target = params.optString(KEY_SHOW_TARGET, null);
            }
            Dispatcher dispatcher = actionKey != null ? this.config.getFunction(actionKey.name) : null;
            if (dispatcher != null) {
                EventDispatcher eventDispatcher = EventDispatcher.getInstance();
                synchronized (eventDispatcher) {
                    // The task is posted while holding the dispatcher's lock, and the single
                    // target is put in a new ArrayList rather than the fixed singleton list.
                    eventDispatcher.handler.post(new DispatchTask(new RequestPair(this.executionContext, this), dispatcher, new ArrayList(Collections.singletonList(target))));
                }
            }
        }
    }
}
