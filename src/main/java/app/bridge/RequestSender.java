/*
 * Posts requests through a ConfigClient on TaskRunner's background pool and caches responses by
 * request key. send returns at once with what the cache holds for the key, which is null until a
 * post for that key succeeds. The fresh response arrives later only through the callback, so a
 * repeated send returns the previous response.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import callbacks.RequestCallback;

import java.util.AbstractMap;
import java.util.Map;

// Sends the ad actions' requests through the SDK's HTTP client in the background and keeps their responses in its
// cache.
public final class RequestSender {
    public static final String TAG = StringFog.decrypt("", "");
    public final ConfigClient client;
    public final String url;
    public final ResponseCache cache = new ResponseCache();

    public RequestSender(ConfigClient client, String url) {
        this.client = client;
        this.url = url;
    }

    // The request's cache key and body.
    public static Map.Entry<String, String> toRequestInfo(Request request) {
        String body;
        try {
            body = request.toJson().toString();
        } catch (Exception e) {
            // A body that cannot be serialized is replaced with an empty JSON object, so building
            // the request info never throws.
            body = "{}";
        }
        return new AbstractMap.SimpleEntry<>(request.getKey(), body);
    }

    // Returns the cached response (or null) now; the fresh one goes to the cache and the callback.
    public final String send(Request request, final RequestCallback callback) {
        final Map.Entry<String, String> info = toRequestInfo(request);
        // The cache is read before the post is scheduled, so this call never returns the response
        // it triggers.
        String cachedResponse = cache.lookup(info.getKey());
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                String response = null;
                // With no URL, or with the client disabled, nothing is posted and the callback
                // receives null.
                if (TextUtils.isEmpty(url) || client.disabled) {
                    LogUtil.log(TAG, StringFog.decrypt("", ""));
                } else {
                    try {
                        response = client.post(url, info.getValue());
                        // Only a successful post updates the cache. A failure is logged, keeps the
                        // old entry and still ends with a null callback.
                        cache.put(info.getKey(), response);
                    } catch (Exception e) {
                        LogUtil.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
                    }
                }
                callback.onResponse(response);
            }
        });
        return cachedResponse;
    }
}
