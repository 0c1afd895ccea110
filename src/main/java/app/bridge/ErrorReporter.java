/*
 * Static error-reporting helper: logError builds a tag, derives a short hex handle from the
 * message, and forwards everything to ArgUtils.report, swallowing any failure so reporting never
 * throws to the caller.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ErrorReporter {
    public static final int DEFAULT_LOG_LEVEL;

    public static void logError(String tag, String message, Throwable error, TrackerException tracker) {
        String fullTag = ArgUtils.appendPartsAndBuild("", "", tag, new StringBuilder());
        // The handle is the hex form of String.hashCode, so equal messages always share a handle;
        // a null message throws here, before the try block.
        String handle = Integer.toHexString(message.hashCode());

        try {
            ArgUtils.report(fullTag, message, handle, error, tracker, null, true, false, false);
        } catch (Throwable ignored) {
        }

    }

    static {
        DEFAULT_LOG_LEVEL = 0;
        StringFog.decrypt("", "");
    }
}
