/*
 * Shared static helpers for the SDK's handlers and a common base class. Script arguments are read
 * through getArg, which checks bounds and type and converts between numeric boxes. Every error
 * path ends in report, which formats a message and writes it to the Android error log.
 * controllerRef is a single static WeakReference shared by all subclasses.
 */
package app.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Base of the SDK's handlers and helpers, with the helpers that read script arguments, append hidden strings' parts
// and report errors; kind, the number that each subclass gives, selects no role here and is not read.
public class ArgUtils {
    public static WeakReference controllerRef;
    public final int kind;

    public ArgUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Throws IllegalArgumentException when args is null or index is at or past the end. A Number
     * of another boxed type is converted: a Double 3.7 asked for as Integer gives 3, and a Long 3
     * asked for as Double gives 3.0. Other Number targets, such as Short, fall through to the type
     * check and throw. A null element is returned as null for any type.
     */
    public static Object getArg(List args, int index, Class type) {
        if (args == null || index >= args.size()) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + index);
        }
        Object value = args.get(index);
        if (value instanceof Number && Number.class.isAssignableFrom(type) && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return number.intValue();
            } else if (type == Long.class) {
                return number.longValue();
            } else if (type == Double.class) {
                return number.doubleValue();
            } else if (type == Float.class) {
                return number.floatValue();
            }
        }
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException(
                    StringFog.decrypt("", "") + index + StringFog.decrypt("", "") + type.getName());
        }
        return value;
    }

    /**
     * Returns false for a null list, an index at or past the end, or a null element. Unlike
     * getArg, it does no numeric conversion, so an Integer argument tested against Long.class is
     * false.
     */
    public static boolean isArg(List args, int index, Class type) {
        return args != null && index < args.size() && type.isInstance(args.get(index));
    }

    /**
     * Copies the arguments from position from onward into a new list. A from beyond the end is
     * clamped, so from 3 on two arguments yields an empty list.
     */
    public static ArrayList argsFrom(int from, List args) {
        return new ArrayList(args.subList(Math.min(from, args.size()), args.size()));
    }

    /**
     * Appends StringFog.decrypt(data, key) and then value's string form. The builder is passed in
     * so a message can be assembled over several calls.
     */
    public static void appendParts(String data, String key, Object value, StringBuilder sb) {
        sb.append(StringFog.decrypt(data, key)).append(value);
    }

    public static String appendPartsAndBuild(String data, String key, Object value, StringBuilder sb) {
        appendParts(data, key, value, sb);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String data, String key) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    /**
     * The handle is the hex hash code of the message, so equal messages always get equal handles;
     * a null message is hashed as the text "null".
     */
    public static void reportError(String tag, String message, Throwable e, boolean send) {
        report(tag, message, Integer.toHexString(String.valueOf(message).hashCode()), e, null, null, true, send, false);
    }

    // A page's own error report.
    public static void trackEvent(String tag, String message, String handle, String detail) {
        report(tag, message, handle, null, null, detail, true, true, false);
    }

    // Writes an error to the log: its message and handle, the script trace of the tracker or the stack of the error.
    public static void report(String tag, String message, String handle, Throwable error, TrackerException tracker,
            String detail, boolean log, boolean send, boolean fatal) {
        // When log is false the report is dropped entirely.
        if (!log) {
            return;
        }
        // The output reads message [handle], then detail on its own line if given, then either the
        // tracker's trace or the error's stack trace. The tracker is used when both are given.
        StringBuilder sb = new StringBuilder().append(message).append(" [").append(handle).append(']');
        if (detail != null) {
            sb.append('\n').append(detail);
        }
        if (tracker != null) {
            sb.append('\n').append(tracker);
        } else if (error != null) {
            sb.append('\n').append(Log.getStackTraceString(error));
        }
        Log.e(LogUtil.formatTag(tag), sb.toString());
    }
}
