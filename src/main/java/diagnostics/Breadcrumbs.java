package diagnostics;

import app.bridge.LogUtil;

// Notes a step the SDK could not take.
public final class Breadcrumbs {
    public static final String TAG = "Breadcrumbs";

    private Breadcrumbs() {
    }

    public static void record(String message) {
        LogUtil.log(TAG, message);
    }
}
