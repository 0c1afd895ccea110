/*
 * Sends each message to LogUtil.log under one fixed tag; the class can't be instantiated.
 */
package diagnostics;

import app.bridge.LogUtil;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Notes a step the SDK could not take.
public final class Breadcrumbs {
    public static final String TAG = StringFog.decrypt("", "");

    private Breadcrumbs() {
    }

    public static void record(String message) {
        LogUtil.log(TAG, message);
    }
}
