/*
 * Completes a settings request. The answer must parse as a JSON object; it is then stored with the
 * fetch time, the retry count is reset, the settings are applied, and the listener and the
 * callback are told. On failure the config either schedules a reload on its main handler or tells
 * the callback false.
 */
package callbacks;

import android.content.Context;

import app.bridge.ConfigCallback;
import app.bridge.EventQueue;
import app.bridge.LogUtil;
import app.bridge.RemoteConfig;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Ends a settings fetch: keeps and applies the settings, or tries again while the request allows.
public final class ResultCallback {
    public final int kind;
    public final RemoteConfig config;
    public final Context context;
    public final ConfigCallback callback;

    public ResultCallback(int kind, RemoteConfig config, Context context, ConfigCallback callback) {
        this.kind = kind;
        this.config = config;
        this.context = context;
        this.callback = callback;
    }

    public void onSuccess(EventQueue request, String answer) {
        JSONObject settings;
        try {
            // A non-JSON answer goes through onFailure, so it can be retried like a failed
            // request.
            settings = new JSONObject(answer);
        } catch (Exception e) {
            onFailure(request, e);
            return;
        }
        RemoteConfig config = this.config;
        // Both values are written before apply, with the time as decimal milliseconds since the
        // epoch.
        config.storage.write(RemoteConfig.lastFetchKey, String.valueOf(System.currentTimeMillis()));
        config.storage.write(RemoteConfig.settingsKey, answer);
        synchronized (config) {
            // Reset under the config's lock because onFailure increments it under the same lock.
            config.retryCount = 0;
        }
        config.apply(settings);
        if (config.listener != null) {
            config.listener.onConfigUpdated(settings);
        }
        if (this.callback != null) {
            this.callback.onResult(true);
        }
    }

    public void onFailure(EventQueue request, Exception error) {
        LogUtil.logError(RemoteConfig.TAG, RemoteConfig.TAG, StringFog.decrypt("", ""), error, null, false);
        final RemoteConfig config = this.config;
        synchronized (config) {
            // A retrying request loads again after the retry delay
            if (request.dispatched && config.mainHandler != null) {
                config.retryCount++;
                config.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads with the same context and callback, so the callback hears only
                        // the last attempt's outcome; the delay passed to postDelayed is in
                        // milliseconds.
                        config.load(ResultCallback.this.context, ResultCallback.this.callback, false);
                    }
                }, config.retryDelay);
                return;
            }
        }
        if (this.callback != null) {
            this.callback.onResult(false);
        }
    }
}
