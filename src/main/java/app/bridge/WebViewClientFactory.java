/*
 * Finds the WebViewClient and WebChromeClient installed on a WebView. When the settings flag
 * allows, it first tests once, on a throwaway WebView, whether the platform getter returns the
 * client just set, and uses that getter if so. Otherwise it probes once with wrapper clients to
 * learn whether a client sits in a field reached directly by reflection or one level deeper. It
 * then walks the real view with the same paths and depths taken from SettingsStore. A failed
 * lookup records a breadcrumb and returns null.
 */
package app.bridge;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.Reflector;
import com.google.android.gms.internal.ads.SettingsSection;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientFactory {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * One-shot guards, each set false before its probe runs, so a probe that throws is never
     * retried and its result flag stays false.
     */
    public static boolean webViewClientEnabled = true;
    public static boolean webViewClientChecked = true;
    public static boolean webChromeClientChecked = true;
    public static boolean webViewClientResult = false;
    public static boolean webChromeClientResult = false;
    /**
     * Replaced by probeWebViewClients; findClient returns null for a check that has neither direct
     * nor nested set.
     */
    public static ClientCheck webViewClientCheck = new ClientCheck();
    public static ClientCheck webChromeClientCheck = new ClientCheck();

    public static WebViewClient getWebViewClient(WebView view) {
        SettingsSection holder = getSettings();
        JSONObject settings;
        synchronized (holder) {
            settings = holder.settings;
        }

        // The flag defaults to true, so without the key the platform getter is tried first.
        if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
            Context context = view.getContext();
            if (webViewClientChecked) {
                try {
                    // Cleared before probing, so a probe that throws is not repeated;
                    // webViewClientResult then stays false and the reflective path is used from
                    // then on.
                    webViewClientChecked = false;
                    WebView probe = new WebView(context);
                    ClientWrapper clientWrapper = new ClientWrapper(null, new BridgeViewClient());
                    probe.setWebViewClient(clientWrapper);
                    // The public getter works only if it returns the client just set
                    webViewClientResult = clientWrapper == probe.getWebViewClient();
                } catch (Throwable e) {
                    ArgUtils.reportError(TAG, StringFog.decrypt("", ""), e, false);
                }
            }

            if (webViewClientResult) {
                return view.getWebViewClient();
            }
        }

        // Reflective fallback: make sure the probe has run once, then search the view using the
        // check it produced.
        probeWebViewClients(view.getContext());
        FieldInvoker invoker = findClient(view, new IndexedMatcher(28), webViewClientCheck);
        // Null means the probe confirmed neither the direct nor the nested placement, or the walk
        // failed.
        if (invoker == null) {
            diagnostics.Breadcrumbs.record(StringFog.decrypt("", ""));
            return null;
        }

        return (WebViewClient) invoker.value();
    }

    public static WebChromeClient getWebChromeClient(WebView view) {
        SettingsSection holder = getSettings();
        JSONObject settings;
        synchronized (holder) {
            settings = holder.settings;
        }

        // Same two-step approach as getWebViewClient, applied to the chrome client with its own
        // flags and check.
        if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
            Context context = view.getContext();
            if (webChromeClientChecked) {
                try {
                    webChromeClientChecked = false;
                    WebView probe = new WebView(context);
                    ChromeClientWrapper clientWrapper = new ChromeClientWrapper(new BridgeChromeClient());
                    probe.setWebChromeClient(clientWrapper);
                    // The same identity test as for the view client: the getter counts as working
                    // only if it returns the very wrapper just installed.
                    webChromeClientResult = clientWrapper == probe.getWebChromeClient();
                } catch (Throwable e) {
                    ArgUtils.reportError(TAG, StringFog.decrypt("", ""), e, false);
                }
            }

            if (webChromeClientResult) {
                return view.getWebChromeClient();
            }
        }

        probeWebViewClients(view.getContext());
        FieldInvoker invoker = findClient(view, new matchers.ChromeClientMatcher(), webChromeClientCheck);
        if (invoker != null) {
            return (WebChromeClient) invoker.value();
        }

        diagnostics.Breadcrumbs.record(StringFog.decrypt("", ""));
        return null;
    }

    /**
     * Returns the shared RemoteConfig's parser, which is null until init has run on that instance.
     */
    public static synchronized BridgeSettings getSettings() {
        return SharedStateBase.shared().settingsParser;
    }

    /**
     * Locates a known target client inside the view. It walks the primary path, up to depth 7 by
     * default, and sets direct if the field found holds the target. Otherwise it walks from the
     * found value along the secondary path, up to depth 2 by default, and sets nested if that walk
     * reaches the target. Both tests compare by identity.
     */
    public static ClientCheck checkWebView(WebView view, BridgeTarget target, TypeMatcher matcher) {
        ClientCheck check = new ClientCheck();
        SettingsStore store = getSettings().store;
        JSONObject values = store.values;
        String pathKey = store.primaryPathKey;
        List defaultPath = store.primaryPath;
        JSONArray array = values.optJSONArray(pathKey);
        // A JSON array in the settings overrides the store's default path.
        List path = array != null ? JsonUtils.toList(array) : defaultPath;
        SettingsStore depthStore = getSettings().store;
        FieldInvoker invoker = buildInvoker(view, matcher, path, depthStore.values.optInt(depthStore.primaryDepthKey, 7));
        if (invoker != null) {
            Object client = invoker.value();
            if (client == target) {
                check.direct = true;
                return check;
            }

            SettingsStore nestedStore = getSettings().store;
            JSONObject nestedValues = nestedStore.values;
            String nestedPathKey = nestedStore.secondaryPathKey;
            ArrayList defaultNestedPath = nestedStore.secondaryPath;
            JSONArray nestedArray = nestedValues.optJSONArray(nestedPathKey);
            ArrayList nestedPath = nestedArray != null ? JsonUtils.toList(nestedArray) : defaultNestedPath;
            SettingsStore nestedDepthStore = getSettings().store;
            FieldInvoker nestedInvoker = buildInvoker(client, matcher, nestedPath,
                    nestedDepthStore.values.optInt(nestedDepthStore.secondaryDepthKey, 2));
            if (nestedInvoker != null && nestedInvoker.value() == target) {
                check.nested = true;
            }
        }

        return check;
    }

    /**
     * Replays on a real view the walk that checkWebView proved to work; errors are reported and
     * give null.
     */
    public static FieldInvoker findClient(WebView view, TypeMatcher matcher, ClientCheck check) {
        try {
            // When neither placement was confirmed, no walk is made and null is returned.
            if (check.direct || check.nested) {
                SettingsStore store = getSettings().store;
                JSONObject values = store.values;
                String pathKey = store.primaryPathKey;
                List defaultPath = store.primaryPath;
                JSONArray array = values.optJSONArray(pathKey);
                List path = array != null ? JsonUtils.toList(array) : defaultPath;
                SettingsStore depthStore = getSettings().store;
                FieldInvoker invoker = buildInvoker(view, matcher, path, depthStore.values.optInt(depthStore.primaryDepthKey, 7));
                if (check.nested && invoker != null) {
                    Object client = invoker.value();
                    // Descends one more level only when the value's runtime class differs from the
                    // field's declared type; an exact class match is returned as the client
                    // itself.
                    if (client != null && !client.getClass().equals(invoker.field.getType())) {
                        SettingsStore nestedStore = getSettings().store;
                        JSONObject nestedValues = nestedStore.values;
                        String nestedPathKey = nestedStore.secondaryPathKey;
                        ArrayList defaultNestedPath = nestedStore.secondaryPath;
                        JSONArray nestedArray = nestedValues.optJSONArray(nestedPathKey);
                        ArrayList nestedPath = nestedArray != null ? JsonUtils.toList(nestedArray) : defaultNestedPath;
                        SettingsStore nestedDepthStore = getSettings().store;
                        invoker = buildInvoker(client, matcher, nestedPath,
                                nestedDepthStore.values.optInt(nestedDepthStore.secondaryDepthKey, 2));
                    }
                }

                return invoker;
            }
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            ArgUtils.reportError(TAG, message, e, false);
        }

        return null;
    }

    /**
     * Packs the matcher, a PathFilter over the path and the depth limit into one request whose
     * spec also records the matcher and filter classes, then asks the shared Reflector to find a
     * matching field on target.
     */
    public static FieldInvoker buildInvoker(Object target, TypeMatcher matcher, List path, int depth) {
        Reflector reflector = ReflectionRegistry.getInstance().reflector;
        PathFilter filter = new PathFilter(path, 0);
        SdkConnector request = new SdkConnector(14);
        LookupSpec spec = (LookupSpec) request.spec;
        spec.index = -1;
        request.matcher = matcher;
        request.filter = filter;
        spec.path = path;
        spec.depth = depth;
        spec.matcherType = matcher.getClass();
        spec.filterType = PathFilter.class;
        return reflector.find(target, request);
    }

    /**
     * Runs at most once per process. It installs wrapper clients around the bridge clients on a
     * throwaway WebView, then uses checkWebView to record where each wrapper is found. If anything
     * throws, both checks keep their previous values.
     */
    public static void probeWebViewClients(Context context) {
        if (webViewClientEnabled) {
            webViewClientEnabled = false;

            try {
                WebView probe = new WebView(context);
                ClientWrapper viewClient = new ClientWrapper(null, new BridgeViewClient());
                probe.setWebViewClient(viewClient);
                ChromeClientWrapper chromeClient = new ChromeClientWrapper(new BridgeChromeClient());
                probe.setWebChromeClient(chromeClient);
                webViewClientCheck = checkWebView(probe, viewClient, new IndexedMatcher(28));
                webChromeClientCheck = checkWebView(probe, chromeClient, new matchers.ChromeClientMatcher());
            } catch (Throwable e) {
                String message = StringFog.decrypt("", "");
                ArgUtils.reportError(TAG, message, e, false);
            }

        }
    }
}
