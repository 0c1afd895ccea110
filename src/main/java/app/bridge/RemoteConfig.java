/*
 * Holds the remotely fetched settings JSON and hands out typed values from it. init must run
 * first: it opens the preference store, builds the section parsers over one shared SettingsStore,
 * and applies the last saved settings. apply fans each new JSON object out to the base class and
 * to every section. load stamps the fetch time, optionally schedules a RefreshTask, builds the
 * request parameters, and sends a FetchTask on a one-thread executor whose result goes to a
 * ResultCallback. Most getters copy the settings reference under the lock and then read it without
 * holding the lock.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig extends SharedStateBase {
    public static final String prefsName;
    public static final String prefsKey;
    public static final String lastFetchKey;
    public static final String settingsKey;
    public static final String TAG = StringFog.decrypt("", "");
    public final String key = StringFog.decrypt("", "");
    public final String refreshKey;
    public final String appKey;
    public final String sessionKey;
    public final String bidKey;
    public final String enabledKey;
    public final String cacheSizeKey;
    public final String lastKey;
    public final String countKey;
    public final String sizeKey;
    public final String timeoutKey;
    public final String listKey;
    public final String nameKey;
    public final String tokenKey;
    public final String idKey;
    public final String eventKey;
    public final String flagKey;
    public final String enabledFlagKey;
    public final String baseUrlKey;
    public final int startDelay;
    public final int refreshInterval;
    public final int retryDelay;
    public final int requestTimeout;
    public final String userAgentKey;
    public final String defaultUserAgent;
    /**
     * Written only under the lock: init clears it, and load clears it again at the start of each
     * fetch.
     */
    public boolean loading;
    public boolean debugMode;
    /**
     * load compares this with getMaxRetries; when the two are equal, the request goes out with
     * retry off.
     */
    public int retryCount;
    public Handler mainHandler;
    /**
     * Created in init and emptied asynchronously by ConfigResetTask, so they are null until init
     * runs.
     */
    public ArrayList cachedItems;
    public ArrayList pendingItems;
    public ArrayList extraItems;
    public KeyHolder appInfo;
    public PreferenceStore storage;
    public ConfigClient client;
    public ConfigCallback callback;
    public BridgeSettings settingsParser;
    public ViewState viewState;
    public PrimarySection primarySection;
    public SecondarySection secondarySection;
    public ExtraSection extraSection;
    public final TrackerConfig trackerConfig = new TrackerConfig();
    public ConfigListener listener;
    public boolean initialized;
    /**
     * Volatile so other threads see the latest fetch stamp without taking the lock; set from
     * elapsedRealtime at the start of each load.
     */
    public volatile long lastFetchTime;

    public RemoteConfig() {
        StringFog.decrypt("", "");
        this.refreshKey = StringFog.decrypt("", "");
        this.appKey = StringFog.decrypt("", "");
        this.sessionKey = StringFog.decrypt("", "");
        this.bidKey = StringFog.decrypt("", "");
        this.enabledKey = StringFog.decrypt("", "");
        this.cacheSizeKey = StringFog.decrypt("", "");
        this.lastKey = StringFog.decrypt("", "");
        this.countKey = StringFog.decrypt("", "");
        this.sizeKey = StringFog.decrypt("", "");
        this.timeoutKey = StringFog.decrypt("", "");
        this.listKey = StringFog.decrypt("", "");
        this.nameKey = StringFog.decrypt("", "");
        this.tokenKey = StringFog.decrypt("", "");
        this.idKey = StringFog.decrypt("", "");
        this.eventKey = StringFog.decrypt("", "");
        this.flagKey = StringFog.decrypt("", "");
        this.enabledFlagKey = StringFog.decrypt("", "");
        this.baseUrlKey = StringFog.decrypt("", "");
        // Millisecond defaults: 5000 is 5 s, 43200000 is 12 h (12 × 3600 × 1000), 3000 is 3 s and
        // 10000 is 10 s; load falls back to refreshInterval when the settings carry no refresh
        // delay.
        this.startDelay = 5000;
        this.refreshInterval = 43200000;
        this.retryDelay = 3000;
        this.requestTimeout = 10000;
        this.userAgentKey = StringFog.decrypt("", "");
        this.defaultUserAgent = StringFog.decrypt("", "");
        this.retryCount = 0;
        this.extraItems = null;
        this.initialized = false;
        this.lastFetchTime = 0L;
    }

    public final void init(Context context, ConfigClient client, KeyHolder appInfo, ConfigListener listener, boolean debugMode) {
        this.storage = new PreferenceStore(context, prefsName, prefsKey);
        this.client = client;
        this.loading = false;
        this.debugMode = debugMode;
        this.appInfo = appInfo;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // One SettingsStore is shared by the parser and both sections, so every one of them reads
        // and writes the same values; it is also kept as this.store once settings are applied.
        SettingsStore store = new SettingsStore();
        BridgeSettings parser = new BridgeSettings();
        parser.store = store;
        this.settingsParser = parser;
        this.primarySection = new PrimarySection(store);
        this.secondarySection = new SecondarySection(store);
        this.extraSection = new ExtraSection();
        // A missing saved string and an unparseable one both fall back to an empty object, so
        // apply always receives non-null JSON and init carries on.
        String configStr = this.storage.read(settingsKey);
        JSONObject configJson;
        try {
            if (configStr != null) {
                configJson = new JSONObject(configStr);
            } else {
                configJson = new JSONObject();
            }
        } catch (JSONException e) {
            configJson = new JSONObject();
        }

        // Runs before the lists are created and before initialized is set, so isActive reports
        // false until every step of init has finished.
        this.apply(configJson);
        this.store = store;
        this.listener = listener;
        this.cachedItems = new ArrayList();
        this.pendingItems = new ArrayList();
        this.initialized = true;
    }

    @Override
    public final synchronized void apply(JSONObject json) {
        // When the override key is present, its child object is merged with the top level through
        // JsonUtils.merge before any section reads the JSON.
        if (json.has(StringFog.decrypt("", ""))) {
            JsonUtils.merge(json, json.optJSONObject(StringFog.decrypt("", "")), false);
        }

        // The base class is applied first, then each section in a fixed order; all of them parse
        // the same, possibly merged, object.
        super.apply(json);
        this.settingsParser.apply(json);
        this.primarySection.apply(json);
        this.secondarySection.apply(json);
        this.extraSection.apply(json);
        this.trackerConfig.apply(json);
    }

    public final int getMaxRetries() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }

        // Falls back to 3 when the key is missing or not numeric.
        return settings.optInt(StringFog.decrypt("", ""), 3);
    }

    public final void checkSdkInit() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }

        // Does nothing unless the settings flag is true; an absent flag counts as false.
        if (settings.optBoolean(this.enabledFlagKey, false)) {
            SdkHolder holder = SdkHolder.INSTANCE;
            try {
                // Double-checked creation of the shared SDK handle
                if (holder.handle == null) {
                    synchronized (holder) {
                        if (holder.handle == null) {
                            SdkProvider provider = SdkRegistry.INSTANCE.provider;
                            core.SdkHandle handle;
                            // With no provider, or a provider that returns null, the handle stays
                            // unset, so a later call tries again.
                            if (provider == null) {
                                handle = null;
                            } else {
                                handle = provider.create();
                            }
                            if (handle != null) {
                                holder.handle = handle;
                            }
                            return;
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                String holderTag = SdkHolder.TAG;
                LogUtil.logError(holderTag, holderTag, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public final synchronized boolean isActive() {
        return this.initialized;
    }

    public final String getSessionId() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }

        // Gives an empty string when the key is absent.
        return settings.optString(this.sessionKey);
    }

    public final boolean isEnabled() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }

        return settings.optBoolean(this.enabledKey);
    }

    /**
     * Removes every pending post, including a scheduled RefreshTask, and then drops the handler.
     * init must recreate it before load is called again with scheduleRefresh set.
     */
    public final synchronized void reset() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler = null;
        TaskRunner.execute(new ConfigResetTask(this));
    }

    public final String getBaseUrl() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }

        // Returns null only while no settings object has been applied.
        if (settings != null) {
            JSONObject current;
            // Settings are read again under the lock, so a concurrent apply can make this read
            // differ from the null check above.
            synchronized (this) {
                current = this.settings;
            }

            String url = current.optString(StringFog.decrypt("", ""));
            // An empty or missing URL falls back to the store's fallback key, or to its default
            // value when that key is absent too.
            return TextUtils.isEmpty(url)
                    ? this.store.values.optString(SettingsStore.FALLBACK_KEY, SettingsStore.FALLBACK_VALUE)
                    : url;
        }

        return null;
    }

    /**
     * Turns a JSON string held inside the settings into an ordered map from each key to a
     * SettingsEntry.
     */
    public final HashMap parseSettingsMap() {
        HashMap map = new HashMap();

        try {
            String dataStr;
            synchronized (this) {
                JSONObject settings = this.settings;
                dataStr = settings.optString(StringFog.decrypt("", ""));
            }

            // A missing or empty string gives an empty map without any parsing.
            if (TextUtils.isEmpty(dataStr)) {
                return map;
            }

            JSONObject dataJson = new JSONObject(dataStr);
            LinkedHashMap result = new LinkedHashMap();
            Iterator keys = dataJson.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                // optJSONObject returns null for a value that is not an object, so an entry can be
                // built from null.
                result.put(key, new SettingsEntry(dataJson.optJSONObject(key)));
            }

            // The map is replaced only after the loop completes, so a parse error returns the
            // empty map, never a partial one; LinkedHashMap keeps the iterator's key order.
            map = result;
        } catch (JSONException e) {
            ArgUtils.reportError(TAG, StringFog.decrypt("", ""), e, false);
        }

        return map;
    }

    public final int getMaxCacheSize() {
        synchronized (this) {
            JSONObject settings = this.settings;
            // Falls back to 100 when the key is absent.
            return settings.optInt(this.cacheSizeKey, 100);
        }
    }

    public final String getCustomString() {
        JSONObject settings;
        synchronized (this) {
            settings = this.settings;
        }

        // Falls back to defaultUserAgent when the key is absent.
        return settings.optString(StringFog.decrypt("", ""), this.defaultUserAgent);
    }

    public final void load(Context context, ConfigCallback callback, boolean scheduleRefresh) {
        // Stamped first, before scheduling or building the request.
        this.lastFetchTime = SystemClock.elapsedRealtime();
        this.callback = callback;
        if (scheduleRefresh) {
            // The delay comes from the shared instance's settings, which need not be this object,
            // and defaults to 12 h; the task runs on this object's main handler.
            RefreshTask refreshTask = new RefreshTask(this);
            RemoteConfig instance = SharedStateBase.shared();
            JSONObject settings;
            synchronized (instance) {
                settings = instance.settings;
            }

            this.mainHandler.postDelayed(refreshTask, settings.optInt(instance.refreshKey, instance.refreshInterval));
        }

        synchronized (this) {
            this.loading = false;
        }

        JSONObject params = new JSONObject();

        try {
            String lastFetchStr = this.storage.read(lastFetchKey);
            // An empty or missing stored value counts as 0, meaning no earlier fetch.
            long lastFetchTime = !TextUtils.isEmpty(lastFetchStr) ? Long.parseLong(lastFetchStr) : 0L;
            RequestParams paramBuilder = new RequestParams(context, callback, lastFetchTime);
            ConfigClient client;
            synchronized (this) {
                client = this.client;
            }

            params = paramBuilder.build(client.source.snapshot());
        } catch (JSONException e) {
            LogUtil.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }

        ConfigClient loader;
        synchronized (this) {
            loader = this.client;
        }

        KeyHolder info = this.appInfo;
        String path = StringFog.decrypt("", "");
        String primaryKey = info.primaryKey;
        // The URL is primaryKey followed by the path, with a null part replaced by an empty
        // string; an empty result skips the fetch and only logs.
        StringBuilder configUrlBuilder = new StringBuilder();
        ArgUtils.appendParts("", "", primaryKey == null ? "" : primaryKey, configUrlBuilder);
        String configUrl = configUrlBuilder.append(path == null ? "" : path).toString();
        JSONObject current;
        synchronized (this) {
            current = this.settings;
        }

        // Retry is requested only when the settings flag is true and retryCount differs from
        // getMaxRetries; for example, with the default of 3 and retryCount 3, the request goes out
        // with retry false.
        boolean shouldRetry = current.optBoolean(this.userAgentKey, false) && this.retryCount != this.getMaxRetries();
        // Passed to FetchTask below together with this config, the context and the callback.
        callbacks.ResultCallback resultCallback = new callbacks.ResultCallback(13, this, context, callback);
        if (!TextUtils.isEmpty(configUrl)) {
            // Uses EventQueue's request constructor to bundle the body, URL, callback, context and
            // retry flag.
            EventQueue request = new EventQueue(params, configUrl, callback, context, shouldRetry);
            // A disabled client only logs, and nothing is fetched.
            if (loader.disabled) {
                LogUtil.log(ConfigClient.TAG, StringFog.decrypt("", ""));
            } else {
                FetchTask task = new FetchTask(loader, resultCallback, request);

                try {
                    // Each load creates a fresh single-thread executor and shuts it down right
                    // after submitting, so its thread ends once the task finishes; a failed submit
                    // is reported, not thrown.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(task);
                    executor.shutdown();
                } catch (Throwable e) {
                    ArgUtils.reportError(TaskRunner.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            String clientTag = ConfigClient.TAG;
            LogUtil.log(clientTag, clientTag, StringFog.decrypt("", ""), true);
        }

    }

    static {
        prefsName = StringFog.decrypt("", "");
        prefsKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        lastFetchKey = StringFog.decrypt("", "");
        settingsKey = StringFog.decrypt("", "");
    }
}
