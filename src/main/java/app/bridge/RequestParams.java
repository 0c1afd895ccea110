/*
 * Keeps the context, config callback and last fetch time, and builds the JSON body of a settings
 * request on demand. Package name and app version come from the context, while SDK level and model
 * come from Build each time build is called.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

// The body of a settings request: the app, the device, the last fetch time and the shared value.
public final class RequestParams {
    public final Context context;
    public final ConfigCallback callback;
    public final long lastFetchTime;

    public RequestParams(Context context, ConfigCallback callback, long lastFetchTime) {
        this.context = context;
        this.callback = callback;
        this.lastFetchTime = lastFetchTime;
    }

    /**
     * Every call makes a new object. The shared value is passed in rather than stored, so each
     * request carries the caller's current value, and any JSONException from put reaches the
     * caller.
     */
    public JSONObject build(String sharedValue) throws JSONException {
        JSONObject params = new JSONObject();
        params.put(AppVersionProvider.packageKey, this.context.getPackageName());
        params.put(AppVersionProvider.versionKey, AppVersionProvider.getAppVersion(this.context));
        params.put(AppVersionProvider.sdkKey, Build.VERSION.SDK_INT);
        params.put(AppVersionProvider.deviceKey, Build.MODEL);
        params.put("lastFetchTime", this.lastFetchTime);
        params.put(AppVersionProvider.appKey, sharedValue);
        return params;
    }
}
