/*
 * All output goes through android.util.Log under a tag built by formatTag. Level checks read one
 * shared instance whose logLevel can be changed at any time.
 */
package app.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's log: its tag prefix, the level that the host set, and debug mode.
public final class LogUtil {
    public static final String TAG = StringFog.decrypt("", "");
    private static final LogUtil CONFIG = new LogUtil();
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

    public static LogUtil getConfig() {
        return CONFIG;
    }

    public final boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // Compares declaration order: a message passes when its level is declared no later than
        // logLevel in ISAdQualityLogLevel.
        return level.ordinal() <= logLevel.ordinal();
    }

    public static boolean isDebugMode() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static String formatTag(String tag) {
        // A null or empty tag gives the bare prefix; otherwise the prefix and the tag are joined
        // with a colon.
        return tag == null || tag.isEmpty() ? TAG : TAG + ":" + tag;
    }

    public static void log(String tag, String message) {
        log(tag, tag, message, false);
    }

    public static void log(String tag, String subTag, String message, boolean always) {
        // Info lines print when forced, when Android logging for the prefix tag is enabled at
        // DEBUG, or when the configured level admits INFO. Warnings and errors ignore debug mode.
        if (always || isDebugMode() || getConfig().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(formatTag(tag), message);
        }
    }

    public static void logWarn(String tag, String message) {
        if (getConfig().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
            Log.w(formatTag(tag), message);
        }
    }

    public static void error(String tag, String message) {
        logError(tag, tag, message, null, null, false);
    }

    public static void logError(String tag, String subTag, String message, boolean always) {
        logError(tag, subTag, message, null, null, always);
    }

    public static void logError(String tag, String subTag, String message, Throwable e, String detail, boolean always) {
        if (always || getConfig().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            // detail is appended after a space only when present, and the throwable, possibly
            // null, is handed to Log.e.
            Log.e(formatTag(tag), detail == null ? message : message + ' ' + detail, e);
        }
    }
}
