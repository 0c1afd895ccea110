/*
 * Coordinates one ad-quality session: it builds an SdkController, fills an ExecutionContext with
 * Java and Android classes, constants and bridge keys under names, records per-ad event data,
 * sends tracker requests whose response handling is scheduled after a configured delay, works
 * through a queue of ad actions, and fans events out to every session listener. The methods share
 * eventData (guarded by this), the volatile connector, the closed flag and the sessions list. The
 * usual order is construction, then sendRequest, processQueue, dispatchEvent and markEvent as ads
 * move through their states, then one destroy. After destroy the connector is null, so later calls
 * skip their connector tasks and dispatchEvent does nothing.
 */
package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.internal.ads.SettingsSection;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.RequestCallback;
import strings.StringUtil;

/**
 * Final and built only through its constructor; each instance gets its own classNames registry,
 * filled before the constructor body runs.
 */
public final class AdQualityManager {

    /**
     * Passed as both the tag and the source argument of every LogUtil.logError call in this class.
     */
    public static final String logTag = StringFog.decrypt("", "");

    /**
     * Put in front of every event name in dispatchEvent, so listeners receive eventTag followed by
     * the caller's event string.
     */
    public static final String eventTag = StringFog.decrypt("", "");

    /**
     * Compared by hasHandler through HandlerEntry.appliesTo, so the same handler name can be
     * accepted for one app key and refused for another.
     */
    public final String appKey;

    /**
     * Volatile because destroy sets it to null while other threads may be reading it; each method
     * copies it into a local first and null-checks that copy, so the check and the use see the
     * same object.
     */
    public volatile SdkConnector connector;

    public final SdkListener listener;
    public final SdkController controller;
    /**
     * Sends tracker requests in sendRequest; its cache also decides whether a response counts as
     * cached and whether the response delay drops to zero.
     */
    public final RequestSender requestSender;

    /**
     * Starts false and is turned true exactly once by destroy; getAndSet means a second destroy
     * returns at once, and dispatchEvent reads it to stop delivering events.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public boolean ready = false;
    /**
     * Volatile and read by dispatchEvent, which copies it before iterating, so replacing or
     * changing the list during a dispatch does not disturb the loop in progress.
     */
    public volatile ArrayList sessions = new ArrayList();

    public final ArrayList pending = new ArrayList();

    /**
     * Maps an ad id (the banid passed to sendRequest) to a JSONObject holding the module id;
     * writes happen under synchronized(this), and getEventDataJson copies it under the same lock
     * before converting it.
     */
    public final HashMap eventData = new HashMap();

    public final HashMap extras = new HashMap();

    public final SyncLock lock = new SyncLock();

    /**
     * Registry of values and classes under names, filled by the instance initializer below.
     */
    public ExecutionContext classNames = new ExecutionContext();
    /**
     * Maps a handler name to a HandlerEntry; hasHandler casts every value it reads to
     * HandlerEntry.
     */
    public HashMap handlers = new HashMap();

    static {
        StringFog.decrypt("", "");
    }

    {
        // Runs for every instance before the constructor body, so the registry is complete before
        // any method can use it; each call pairs one class, constant or key with a name. Some
        // values are registered more than once, such as URLDecoder.class and several small
        // integers; which pairing survives depends on register.
        classNames.register(System.class, StringFog.decrypt("", ""));
        classNames.register(Object.class, StringFog.decrypt("", ""));
        classNames.register(Class.class, StringFog.decrypt("", ""));
        classNames.register(Field.class, StringFog.decrypt("", ""));
        classNames.register(String.class, StringFog.decrypt("", ""));
        classNames.register(CharSequence.class, StringFog.decrypt("", ""));
        classNames.register(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        classNames.register(GZIPInputStream.class, StringFog.decrypt("", ""));
        classNames.register(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        classNames.register(StringWriter.class, StringFog.decrypt("", ""));
        classNames.register(InputStreamReader.class, StringFog.decrypt("", ""));

        //json classes
        classNames.register(JSONObject.class, StringFog.decrypt("", ""));
        classNames.register(JSONArray.class, StringFog.decrypt("", ""));

        // Text, regex, boxed-number, URI, media, view and collection classes follow, each
        // registered as a Class object rather than an instance.
        classNames.register(TextUtils.class, StringFog.decrypt("", ""));
        classNames.register(Matcher.class, StringFog.decrypt("", ""));
        classNames.register(Pattern.class, StringFog.decrypt("", ""));

        classNames.register(Boolean.class, StringFog.decrypt("", ""));
        classNames.register(Character.class, StringFog.decrypt("", ""));
        classNames.register(Byte.class, StringFog.decrypt("", ""));
        classNames.register(Short.class, StringFog.decrypt("", ""));
        classNames.register(Integer.class, StringFog.decrypt("", ""));
        classNames.register(Long.class, StringFog.decrypt("", ""));
        classNames.register(Float.class, StringFog.decrypt("", ""));
        classNames.register(Double.class, StringFog.decrypt("", ""));

        classNames.register(URI.class, StringFog.decrypt("", ""));
        classNames.register(Uri.class, StringFog.decrypt("", ""));
        classNames.register(URL.class, StringFog.decrypt("", ""));
        classNames.register(UrlQuerySanitizer.class, StringFog.decrypt("", ""));

        classNames.register(VideoView.class, StringFog.decrypt("", ""));
        classNames.register(MediaPlayer.class, StringFog.decrypt("", ""));

        classNames.register(WebView.class, StringFog.decrypt("", ""));
        classNames.register(FrameLayout.class, StringFog.decrypt("", ""));
        classNames.register(ImageButton.class, StringFog.decrypt("", ""));
        classNames.register(URLDecoder.class, StringFog.decrypt("", ""));

        classNames.register(ViewGroup.class, StringFog.decrypt("", ""));
        classNames.register(ImageView.class, StringFog.decrypt("", ""));

        classNames.register(Array.class, StringFog.decrypt("", ""));
        classNames.register(Arrays.class, StringFog.decrypt("", ""));
        classNames.register(Math.class, StringFog.decrypt("", ""));
        classNames.register(ArrayList.class, StringFog.decrypt("", ""));
        classNames.register(List.class, StringFog.decrypt("", ""));

        classNames.register(HashSet.class, StringFog.decrypt("", ""));
        classNames.register(Set.class, StringFog.decrypt("", ""));
        classNames.register(HashMap.class, StringFog.decrypt("", ""));
        classNames.register(Map.class, StringFog.decrypt("", ""));
        classNames.register(WeakHashMap.class, StringFog.decrypt("", ""));
        classNames.register(WeakReference.class, StringFog.decrypt("", ""));
        classNames.register(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        classNames.register(Intent.class, StringFog.decrypt("", ""));
        classNames.register(Bundle.class, StringFog.decrypt("", ""));
        classNames.register(URLDecoder.class, StringFog.decrypt("", ""));
        classNames.register(Collections.class, StringFog.decrypt("", ""));
        classNames.register(ExecutorService.class, StringFog.decrypt("", ""));
        classNames.register(BroadcastReceiver.class, StringFog.decrypt("", ""));
        classNames.register(IntentFilter.class, StringFog.decrypt("", ""));
        classNames.register(ParameterizedType.class, StringFog.decrypt("", ""));
        classNames.register(Base64.class, StringFog.decrypt("", ""));
        classNames.register(View.class, StringFog.decrypt("", ""));
        classNames.register(ClassLoader.class, StringFog.decrypt("", ""));
        classNames.register(Enum.class, StringFog.decrypt("", ""));
        classNames.register(Number.class, StringFog.decrypt("", ""));
        classNames.register(Activity.class, StringFog.decrypt("", ""));
        classNames.register(StringBuffer.class, StringFog.decrypt("", ""));
        classNames.register(StringBuilder.class, StringFog.decrypt("", ""));
        classNames.register(Thread.class, StringFog.decrypt("", ""));
        classNames.register(Void.class, StringFog.decrypt("", ""));

        classNames.register(Type.class, StringFog.decrypt("", ""));
        // Classes from this package are registered the same way as the platform classes, so they
        // can be looked up by name alongside them.
        classNames.register(Dispatcher.class, StringFog.decrypt("", ""));
        classNames.register(Reference.class, StringFog.decrypt("", ""));
        classNames.register(AbstractList.class, StringFog.decrypt("", ""));
        classNames.register(AbstractMap.class, StringFog.decrypt("", ""));

        classNames.register(Handler.class, StringFog.decrypt("", ""));
        classNames.register(HandlerThread.class, StringFog.decrypt("", ""));
        classNames.register(Log.class, StringFog.decrypt("", ""));

        classNames.register(SurfaceView.class, StringFog.decrypt("", ""));
        classNames.register(TextureView.class, StringFog.decrypt("", ""));

        classNames.register(GestureDetector.class, StringFog.decrypt("", ""));
        classNames.register(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        classNames.register(Context.class, StringFog.decrypt("", ""));

        classNames.register(WebChromeClient.class, StringFog.decrypt("", ""));
        classNames.register(Dialog.class, StringFog.decrypt("", ""));
        classNames.register(Fragment.class, StringFog.decrypt("", ""));
        classNames.register(DialogFragment.class, StringFog.decrypt("", ""));
        classNames.register(Application.class, StringFog.decrypt("", ""));
        classNames.register(Resources.class, StringFog.decrypt("", ""));
        classNames.register(IntentSender.class, StringFog.decrypt("", ""));

        classNames.register(Pair.class, StringFog.decrypt("", ""));
        classNames.register(LinkedList.class, StringFog.decrypt("", ""));
        classNames.register(MotionEvent.class, StringFog.decrypt("", ""));
        classNames.register(Modifier.class, StringFog.decrypt("", ""));
        classNames.register(AtomicBoolean.class, StringFog.decrypt("", ""));
        classNames.register(Window.class, StringFog.decrypt("", ""));
        classNames.register(AdapterView.class, StringFog.decrypt("", ""));
        classNames.register(Adapter.class, StringFog.decrypt("", ""));
        classNames.register(ScrollView.class, StringFog.decrypt("", ""));
        classNames.register(TextView.class, StringFog.decrypt("", ""));
        classNames.register(Button.class, StringFog.decrypt("", ""));
        classNames.register(LinearLayout.class, StringFog.decrypt("", ""));
        classNames.register(RelativeLayout.class, StringFog.decrypt("", ""));
        classNames.register(View.OnClickListener.class, StringFog.decrypt("", ""));
        classNames.register(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        classNames.register(KeyguardManager.class, StringFog.decrypt("", ""));
        classNames.register(AtomicReference.class, StringFog.decrypt("", ""));
        classNames.register(PreferenceManager.class, StringFog.decrypt("", ""));
        classNames.register(Executor.class, StringFog.decrypt("", ""));

        classNames.register(SdkBridge.class, StringFog.decrypt("", ""));
        classNames.register(Proxy.class, StringFog.decrypt("", ""));
        classNames.register(SharedPreferences.class, StringFog.decrypt("", ""));
        classNames.register(JsBridgeHandler.class, StringFog.decrypt("", ""));
        classNames.register(WebViewClient.class, StringFog.decrypt("", ""));
        classNames.register(ClientWrapper.class, StringFog.decrypt("", ""));
        classNames.register(ControllerBridge.class, StringFog.decrypt("", ""));
        classNames.register(AdBridgeHandler.class, StringFog.decrypt("", ""));
        classNames.register(DataCollectionHandler.class, StringFog.decrypt("", ""));
        classNames.register(SessionManager.class, StringFog.decrypt("", ""));
        classNames.register(Bitmap.class, StringFog.decrypt("", ""));

        // Twelve powers of two from 1 to 2048 are registered as plain int values, not classes.
        classNames.register(1, StringFog.decrypt("", ""));
        classNames.register(2, StringFog.decrypt("", ""));
        classNames.register(4, StringFog.decrypt("", ""));
        classNames.register(8, StringFog.decrypt("", ""));
        classNames.register(16, StringFog.decrypt("", ""));
        classNames.register(32, StringFog.decrypt("", ""));
        classNames.register(64, StringFog.decrypt("", ""));
        classNames.register(128, StringFog.decrypt("", ""));
        classNames.register(256, StringFog.decrypt("", ""));
        classNames.register(512, StringFog.decrypt("", ""));
        classNames.register(1024, StringFog.decrypt("", ""));
        classNames.register(2048, StringFog.decrypt("", ""));

        //primitive types
        classNames.register(boolean.class, StringFog.decrypt("", ""));
        classNames.register(char.class, StringFog.decrypt("", ""));
        classNames.register(byte.class, StringFog.decrypt("", ""));
        classNames.register(short.class, StringFog.decrypt("", ""));
        classNames.register(int.class, StringFog.decrypt("", ""));
        classNames.register(long.class, StringFog.decrypt("", ""));
        classNames.register(float.class, StringFog.decrypt("", ""));
        classNames.register(double.class, StringFog.decrypt("", ""));
        classNames.register(void.class, StringFog.decrypt("", ""));

        // Registered as the device's API level read when the instance is built, so this entry
        // differs from device to device, unlike the literal numbers that follow.
        classNames.register(Build.VERSION.SDK_INT, StringFog.decrypt("", ""));
        classNames.register(0, StringFog.decrypt("", ""));
        classNames.register(4, StringFog.decrypt("", ""));
        classNames.register(8, StringFog.decrypt("", ""));
        classNames.register(0, StringFog.decrypt("", ""));
        classNames.register(1, StringFog.decrypt("", ""));
        classNames.register(2, StringFog.decrypt("", ""));
        classNames.register(3, StringFog.decrypt("", ""));
        classNames.register(4, StringFog.decrypt("", ""));
        classNames.register(5, StringFog.decrypt("", ""));
        classNames.register(6, StringFog.decrypt("", ""));
        classNames.register(7, StringFog.decrypt("", ""));
        classNames.register(8, StringFog.decrypt("", ""));
        classNames.register(9, StringFog.decrypt("", ""));
        classNames.register(10, StringFog.decrypt("", ""));
        classNames.register(11, StringFog.decrypt("", ""));
        classNames.register(12, StringFog.decrypt("", ""));
        // The BridgeKeys constants are registered as values; sendRequest and buildEventJson use
        // KEY_MODULE_ID and KEY_AD_ID as JSON field names.
        classNames.register(BridgeKeys.KEY_AD_UNIT, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_AD_FORMAT, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_AD_NETWORK, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_AD_ID, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_MODULE_ID, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_PLACEMENT, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_CREATIVE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_CAMPAIGN, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_CLICK, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_IMPRESSION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_REVENUE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_CURRENCY, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_COUNTRY, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_SEGMENT, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_USER, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_SESSION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_TIMESTAMP, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_DURATION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_SIZE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_ORIENTATION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_URL, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_TITLE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_WIDTH, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_HEIGHT, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_VIEW, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_ACTIVITY, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_WINDOW, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_STATUS, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_REASON, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_ERROR, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_CODE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_MESSAGE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_SOURCE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_TARGET, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_ACTION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_INSTANCE, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_PROVIDER, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_VERSION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_SDK, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_ADAPTER, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_MEDIATION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_WATERFALL, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_AUCTION, StringFog.decrypt("", ""));
        classNames.register(BridgeKeys.KEY_BID, StringFog.decrypt("", ""));

        classNames.register(Locale.class, StringFog.decrypt("", ""));
        // Locale.ROOT is registered as an instance next to the Locale class itself.
        classNames.register(Locale.ROOT, StringFog.decrypt("", ""));
    }

    /**
     * Builds the controller on TaskRunner.defaultExecutor with the given delegate and publishes it
     * through the static ArgUtils.controllerRef as a WeakReference, so that static field does not
     * keep the controller alive; each new manager replaces the previous reference. The
     * ControllerListener added here holds this manager, so controller callbacks reach it.
     */
    public AdQualityManager(RequestSender sender, ArgUtils delegate, String appKey, SdkConnector connector, SdkListener listener) {
        requestSender = sender;
        controller = new SdkController(TaskRunner.defaultExecutor, delegate);
        ArgUtils.controllerRef = new WeakReference<>(controller);

        ControllerListener controllerListener = new ControllerListener(this);
        controller.listeners.add(controllerListener);
        this.appKey = appKey;
        this.connector = connector;
        this.listener = listener;
    }

    /**
     * Copies the key set into a new HashSet before looping and lowercases each key, then nests the
     * result under a single outer key. For example {"AdA": x, "b": y} becomes {name: {"ada": x,
     * "b": y}}; two keys that differ only in case share one lowercase key, and the one visited
     * last wins. Each value is cast to JSONObject, so any other value type throws
     * ClassCastException.
     */
    public static JSONObject toJsonLowerKeys(HashMap dataToMap) throws JSONException {
        JSONObject eventsJson = new JSONObject();
        JSONObject dataJson = new JSONObject();
        for (String key : new HashSet<>((Set<String>) dataToMap.keySet())) {
            JSONObject data = (JSONObject) dataToMap.get(key);
            dataJson.put(key.toLowerCase(), data);
        }
        eventsJson.put(StringFog.decrypt("", ""), dataJson);
        return eventsJson;
    }

    /**
     * Each put has its own try block, so if storing the module id fails, the ad id is still added
     * and the partial object is returned rather than nothing. The adq argument is not read.
     */
    public static JSONObject buildEventJson(AdQualityManager adq, EventSession session) {
        String moduleId = session.module.getId();
        JSONObject sessionJson = new JSONObject();
        try {
            sessionJson.put(BridgeKeys.KEY_MODULE_ID,moduleId);
        } catch (JSONException e) {
            LogUtil.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
        }
        try {
            sessionJson.put(BridgeKeys.KEY_AD_ID, session.adInfo.id);
        } catch (JSONException e) {
            LogUtil.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
        }
        return sessionJson;
    }

    /**
     * Holds the manager's monitor for the whole wait, so destroy and the other synchronized
     * methods block until awaitLoad returns. A null connector, the state after destroy, ends the
     * call without notifying the listener. A true result reports success; false reports
     * CONNECTOR_LOAD_TIMEOUT. The nested synchronized blocks re-enter a monitor already held and
     * add no extra locking.
     */
    public static void notifyInitResult(AdQualityManager adq) {
        synchronized (adq) {
            TaskRunner.check();
            SdkConnector current = adq.connector;
            if(current==null) {
                return;
            }
            if(current.awaitLoad(adq.isAdQualityEnabled())) {
                synchronized (adq){
                    adq.listener.adQualitySdkInitSuccess();
                }
            }
            else {
                synchronized (adq) {
                    adq.listener.adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
                }
            }
        }
    }

    /**
     * Only the first call gets past the getAndSet. The connector is read before the field is
     * cleared, so ConnectorCloseTask still receives it; both tasks go to TaskRunner.execute, so
     * their run order is up to TaskRunner. Clearing the field last makes later sendRequest,
     * markEvent, processQueue and notifyInitResult calls skip connector work.
     */
    public final synchronized void destroy() {
        // If it was already "true" then return
        if (closed.getAndSet(true)) {
            return;
        }

        SdkConnector c = connector;

        TaskRunner.execute(new ShutdownTask(this));
        if (c != null) {
            TaskRunner.execute(new ConnectorCloseTask(c));
        }
        connector = null;
    }

    /**
     * True only when the remote settings hold true under enabledKey and the shared state reports
     * itself active; optBoolean yields false when the key is missing. The settings reference is
     * read under the config's own lock, and the flag is read outside it.
     */
    public final synchronized boolean isAdQualityEnabled() {
        RemoteConfig config = SharedStateBase.shared();
        JSONObject configJson;
        synchronized (config) {
            configJson = config.settings;
        }
        if (configJson.optBoolean(config.enabledKey)) {
            boolean active;
            synchronized (this) {
                active = SharedStateBase.shared().isActive();
            }
            return active;
        }
        return false;
    }

    /**
     * Copies eventData under the lock and converts the copy outside it, so the lock is not held
     * during JSON work; a JSONException is logged and an empty JSONObject is returned in its
     * place.
     */
    public final JSONObject getEventDataJson() {
        try {
            HashMap data;
            synchronized (this) {
                data = new HashMap(eventData);
            }
            return toJsonLowerKeys(data);
        } catch (JSONException e) {
            LogUtil.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
            return new JSONObject();
        }
    }

    /**
     * Chooses what to send from the tracker settings: when they contain the trackers key, only an
     * action with non-empty tracker data gets a TrackerRequest, and one without gets none; when
     * the key is absent, a plain Request is always built. With a request, the module id is stored
     * for banid, the connector's tracker for banid is marked REQUESTED, the request is sent, and a
     * ResponseTask is scheduled after a delay. Without one, only the listener task runs.
     */
    public final void sendRequest(final Context context,final String userid,final String banid,final AdAction action,RequestListener listener) {
        final ListenerTask trackerListener = listener==null?null:new ListenerTask(new AtomicBoolean(false),listener);
        String sessionId = SharedStateBase.shared().getSessionId();
        TrackerConfig trackerConfig = SharedStateBase.shared().trackerConfig;
        JSONObject trackerJson;
        synchronized (trackerConfig) {
            trackerJson = trackerConfig.settings;
        }
        String trackerData;
        Request tgr;
        if(trackerJson.has(trackerConfig.trackersKey)) {
            // trackerData is assigned inside the condition and reused as the payload of the
            // TrackerRequest.
            if(!TextUtils.isEmpty(trackerData = SharedStateBase.shared().trackerConfig.getTracker(action.getName()))) {
                tgr = new TrackerRequest(StringFog.decrypt("", "") + action.getName(),sessionId,trackerData);
            }else{
                tgr = null;
            }
        }else{
            tgr = new Request(StringFog.decrypt("", "") + action.getName(),sessionId);
        }
        if(tgr!=null){
            final BaseModule module = action.getModule();
            String moduleId = module.getId();
            HashMap dataToMap;
            synchronized(this){
                // This is the live eventData map, not a copy, so the put below changes the shared
                // map; that is why it is done under the lock.
                dataToMap = eventData;
            }
            JSONObject eventToJson = new JSONObject();
            try{
                eventToJson.put(BridgeKeys.KEY_MODULE_ID,moduleId);
            }catch(JSONException e){
                LogUtil.logError(logTag,logTag,StringFog.decrypt("", ""),e,null,false);
            }
            synchronized(this){
                dataToMap.put(banid,eventToJson);
            }
            SdkConnector current = this.connector;
            if(current != null) TaskRunner.execute(new ClearTrackerTask(current, banid, AdState.REQUESTED));
            // The request key is derived from the request's info with one substring replaced, and
            // is used only for cache lookups.
            String requestKey = RequestSender.toRequestInfo(tgr).getKey()
                    .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            // Checked before send runs, so cached reflects what the cache held before this request
            // was sent.
            boolean cached = this.requestSender.cache.lookup(requestKey) != null;
            String response = this.requestSender.send(tgr, new RequestCallback(this,cached,banid,context,module,userid,action,trackerListener));
            Runnable getListenerRunnable = new ResponseTask(this,context,response,module,userid,banid,action,trackerListener);
            SettingsSection sharedConfig = SharedStateBase.shared();
            JSONObject sharedJson;
            synchronized (sharedConfig) {
                sharedJson = sharedConfig.settings;
            }
            // 2000 ms is the default whenever the remote settings are null or lack the timeout
            // key.
            int delayMs = 2000;
            long delay;
            // optBoolean defaults to true, so a missing flag takes this branch and always waits
            // the configured timeout.
            if(sharedJson.optBoolean(StringFog.decrypt("", ""),true)){
                RemoteConfig config = SharedStateBase.shared();
                JSONObject configJson;
                synchronized (config) {
                    configJson = config.settings;
                }
                if (configJson != null) {
                    // Negative timeouts are clamped: a configured -500 gives max(0, -500) = 0 and
                    // the task runs at once; a missing key gives 2000.
                    delayMs = Math.max(0, configJson.optInt(config.timeoutKey, 2000));
                }
                delay = delayMs;
            }else{
                // Builds the same key as requestKey again, but this lookup runs after send, so it
                // sees the cache as send left it.
                String key = RequestSender.toRequestInfo(tgr).getKey()
                        .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                if(this.requestSender.cache.lookup(key) != null){
                    // A response already in the cache needs no wait, so the ResponseTask is
                    // scheduled with zero delay.
                    delay = 0L;
                }else {
                    RemoteConfig config = SharedStateBase.shared();
                    JSONObject configJson;
                    synchronized (config) {
                        configJson = config.settings;
                    }
                    if (configJson != null) {
                        delayMs = Math.max(0, configJson.optInt(config.timeoutKey, 2000));
                    }
                    delay = delayMs;
                }
            }
            TaskRunner.schedule(getListenerRunnable,delay);
        }else{
            // Reached only when the trackers key exists but this action has no tracker data, so
            // the caller's listener is still notified even though nothing was sent.
            TaskRunner.execute(trackerListener);
        }
    }

    /**
     * Takes the first entry in insertion order and removes it, so each call shrinks the queue by
     * one and the recursion ends when it is empty, at which point a QueueDoneTask reports
     * completion. An entry whose list is null or empty, or whose first action is null, is dropped
     * and the next one is tried.
     */
    public final void processQueue(final Context context, final LinkedHashMap queue, QueueListener listener) {
        if (queue.size() > 0) {
            String req = (String) queue.keySet().iterator().next();
            final List<AdAction> trackersList = (List<AdAction>) queue.remove(req);

            final String adId = trackersList!=null && !trackersList.isEmpty() && trackersList.get(0)!=null ? trackersList.get(0).getId() : null;
            if (adId != null) {
                SdkConnector current = connector;
                // Stores a fresh AdLogger under the ad id, replacing any logger already there for
                // that id.
                if(current != null) ((HashMap) current.loggers).put(adId,new AdLogger(adId));
                // The QueueTask receives the same queue and listener, so the entries left after
                // this call stay with it.
                Runnable getQueueRunnable = new QueueTask(this,adId,context,req,trackersList,queue,listener);
                TaskRunner.enqueue(getQueueRunnable);
                boolean active;
                synchronized (this) {
                    active = SharedStateBase.shared().isActive();
                }
                // While inactive, go on with the next entry right away.
                if(!active){
                    // While inactive, the whole queue is walked in this call: with {r1:[a1],
                    // r2:[], r3:[a3]}, r1 and r3 each enqueue a QueueTask, r2 is dropped, and the
                    // empty queue then runs QueueDoneTask. Each entry handled this way adds one
                    // level of recursion.
                    processQueue(context,queue,listener);
                }
            } else {
                processQueue(context, queue, listener);
            }
        } else {
            Runnable getProcessRunnable = new QueueDoneTask(listener);
            TaskRunner.execute(getProcessRunnable);
        }
    }

    /**
     * Does nothing after destroy. Copies the session list, then builds the tagged event name and
     * hands three tasks to every AdSessionManager of every session: one through TaskRunner.post,
     * one through TaskRunner.execute and one through TaskRunner.enqueue. All three share the same
     * data list.
     */
    public final void dispatchEvent(String event, List data) {
        if(!closed.get()) {
            Runnable eventDispatchRunnable;
            ArrayList<EventSession> eventSessions = this.sessions != null ? new ArrayList<EventSession>(this.sessions) : new ArrayList<EventSession>();
            for (EventSession session : eventSessions) {
                ArrayList<AdSessionManager> sesList = session.getSessions();
                for (AdSessionManager sdkSes : sesList) {
                    String adEvent = StringUtil.concat(new StringBuilder(), eventTag, event);
                    eventDispatchRunnable = new MainEventTask(sdkSes, adEvent, data);
                    TaskRunner.post(eventDispatchRunnable);
                    eventDispatchRunnable = new BackgroundEventTask(sdkSes, adEvent, data);
                    TaskRunner.execute(eventDispatchRunnable);
                    EventTask eventTask = new EventTask(sdkSes, adEvent, data);
                    try {
                        // The enqueued task is wrapped in SafeRunnable, and any Throwable from
                        // enqueuing is dropped so one session cannot stop delivery to the rest.
                        TaskRunner.enqueue(new SafeRunnable(eventTask));
                    } catch (Throwable e) {
                        // delivery is best effort
                    }
                }
            }
        }
    }

    /**
     * Marks the connector's tracker for type as FINISHED, when a connector is still present, then
     * sets a boolean flag on data; null data skips the flag, and a JSONException from setting it
     * is ignored.
     */
    public final void markEvent(String type,JSONObject data){
        SdkConnector current = this.connector;
        if(current != null) TaskRunner.execute(new ClearTrackerTask(current,type,AdState.FINISHED));
        if(data!=null){
            try{
                data.put(StringFog.decrypt("", ""),true);
            }catch(JSONException e){
                // flag is optional
            }
        }
    }

    /**
     * True only when the name is registered and its HandlerEntry applies to this manager's appKey;
     * an unknown name gives false without calling appliesTo.
     */
    public final boolean hasHandler(String name) {
        return this.handlers.containsKey(name) && ((HandlerEntry)this.handlers.get(name)).appliesTo(appKey);
    }
}
