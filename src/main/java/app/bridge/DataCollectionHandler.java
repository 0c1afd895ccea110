/*
 * Holds one collection state: five deduplicated string lists, a primary and a secondary status
 * level, and a JSON extras object. invoke matches the caller's key against the KEY_ constants and
 * reads or changes the matching field. The getters hand back the live lists and extras object
 * rather than copies, so callers who edit them skip the duplicate and empty checks. buildStateJson
 * turns whatever is set into one JSONObject, leaving out unset levels and empty parts.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.CallContext;

public final class DataCollectionHandler extends ArgUtils implements BridgeInterface {

    /**
     * These are the method keys that invoke tests in declaration order with equals. The first
     * constant equal to the caller key picks the branch, so if two keys are equal only the earlier
     * one is ever handled. HANDLER_NAME is not a key; it labels the report sent for unknown keys.
     */
    public static final String
            HANDLER_NAME = StringFog.decrypt("", ""),
            KEY_GET_KEYWORDS = StringFog.decrypt("", ""),
            KEY_GET_TAGS = StringFog.decrypt("", ""),
            KEY_GET_PACKAGES = StringFog.decrypt("", ""),
            KEY_GET_URLS = StringFog.decrypt("", ""),
            KEY_GET_DOMAINS = StringFog.decrypt("", ""),
            KEY_GET_PRIMARY_STATE = StringFog.decrypt("", ""),
            KEY_GET_SECONDARY_STATE = StringFog.decrypt("", ""),
            KEY_ADD_KEYWORD = StringFog.decrypt("", ""),
            KEY_ADD_KEYWORDS = StringFog.decrypt("", ""),
            KEY_ADD_TAG = StringFog.decrypt("", ""),
            KEY_ADD_TAGS = StringFog.decrypt("", ""),
            KEY_ADD_DOMAIN = StringFog.decrypt("", ""),
            KEY_ADD_DOMAINS = StringFog.decrypt("", ""),
            KEY_ADD_URL = StringFog.decrypt("", ""),
            KEY_ADD_URLS = StringFog.decrypt("", ""),
            KEY_ADD_PACKAGE = StringFog.decrypt("", ""),
            KEY_ADD_PACKAGES = StringFog.decrypt("", ""),
            KEY_SET_PRIMARY_STATE = StringFog.decrypt("", ""),
            KEY_SET_SECONDARY_STATE = StringFog.decrypt("", ""),
            KEY_SET_KEYWORDS_VALUE = StringFog.decrypt("", ""),
            KEY_GET_KEYWORDS_VALUE = StringFog.decrypt("", ""),
            KEY_SET_TAGS_VALUE = StringFog.decrypt("", ""),
            KEY_GET_TAGS_VALUE = StringFog.decrypt("", ""),
            KEY_SET_PACKAGES_VALUE = StringFog.decrypt("", ""),
            KEY_GET_PACKAGES_VALUE = StringFog.decrypt("", ""),
            KEY_SET_URLS_VALUE = StringFog.decrypt("", ""),
            KEY_GET_URLS_VALUE = StringFog.decrypt("", ""),
            KEY_SET_DOMAINS_VALUE = StringFog.decrypt("", ""),
            KEY_GET_DOMAINS_VALUE = StringFog.decrypt("", ""),
            KEY_GET_EXTRAS = StringFog.decrypt("", ""),
            KEY_SET_EXTRAS = StringFog.decrypt("", ""),
            KEY_SET_EXTRA_VALUE = StringFog.decrypt("", ""),
            KEY_GET_EXTRA_VALUE = StringFog.decrypt("", ""),
            KEY_HAS_DATA = StringFog.decrypt("", ""),
            KEY_GET_STATE_JSON = StringFog.decrypt("", "");

    /**
     * Both stay null until a valid code is set. While they are null, the getters answer with
     * NOT_SET's value and buildStateJson leaves the key out.
     */
    public StatusLevel primaryState, secondaryState;
    /**
     * Final, so invoke can return these references directly. Items added through addUnique keep
     * insertion order and hold no duplicates or empty strings.
     */
    public final ArrayList<String>
            keywordList = new ArrayList<>(),
            tagList = new ArrayList<>(),
            domainList = new ArrayList<>(),
            urlList = new ArrayList<>(),
            packageList = new ArrayList<>();
    /**
     * Not final because KEY_SET_EXTRAS swaps in a whole new object; the single-value setters write
     * into whichever object is current.
     */
    public JSONObject extras = new JSONObject();

    public DataCollectionHandler() {
        super(17);
    }

    /**
     * Appends value only when the list exists, the value is neither null nor empty, and no equal
     * string is already present. contains scans the whole list, so each add costs time in
     * proportion to the list's length. Example: with out = [a], adding a or an empty string leaves
     * [a], and adding b gives [a, b].
     */
    public static void addUnique(String value, ArrayList<String> out) {
        if (out == null || TextUtils.isEmpty(value)) return;
        if (!out.contains(value)) out.add(value);
    }

    /**
     * Feeds each element through addUnique in order, so duplicates inside the input collapse too:
     * [x, x, null] added to an empty list gives [x]. A null list is ignored. An element that is
     * not a String throws ClassCastException when the loop assigns it, and the elements before it
     * stay added.
     */
    public static void addAllUnique(
            List<String> values, ArrayList<String> out) {
        if (values == null) return;

        for (String s : values) {
            addUnique(s, out);
        }
    }

    // Maps a numeric code to its status level; null for codes without one.
    private static StatusLevel statusLevelFor(int code) {
        // Example: 3 gives LEVEL_THREE, while 7 or -2 fall to the default and give null.
        switch (code) {
            case -1:
                return StatusLevel.NOT_SET;
            case 0:
                return StatusLevel.LEVEL_ZERO;
            case 1:
                return StatusLevel.LEVEL_ONE;
            case 2:
                return StatusLevel.LEVEL_TWO;
            case 3:
                return StatusLevel.LEVEL_THREE;
            case 4:
                return StatusLevel.LEVEL_FOUR;
            case 5:
                return StatusLevel.LEVEL_FIVE;
            case 6:
                return StatusLevel.LEVEL_SIX;
            default:
                return null;
        }
    }

    // Handles a bridge call by its method key; unknown keys are reported,
    // and any failure is logged and yields null.
    @Override
    public final Object invoke(
            final AdSessionManager adSessionManager,
            final String callerKey,
            final ArrayList<Object> args,
            final CallContext callContext,
            final ExecutionContext executionContext
    ) {
        try {
            // Returns the stored list itself, so later adds show up in a list that was handed out
            // earlier.
            if (callerKey.equals(KEY_GET_KEYWORDS)) {
                return keywordList;
            } else if (callerKey.equals(KEY_GET_TAGS)) {
                return tagList;
            } else if (callerKey.equals(KEY_GET_PACKAGES)) {
                return packageList;
            } else if (callerKey.equals(KEY_GET_URLS)) {
                return urlList;
            } else if (callerKey.equals(KEY_GET_DOMAINS)) {
                return domainList;
            } else if (callerKey.equals(KEY_GET_PRIMARY_STATE)) {
                // Reports the numeric value rather than the enum, using NOT_SET when the level was
                // never set.
                return primaryState != null ? primaryState.value : StatusLevel.NOT_SET.value;
            } else if (callerKey.equals(KEY_GET_SECONDARY_STATE)) {
                return secondaryState != null ? secondaryState.value : StatusLevel.NOT_SET.value;
            } else if (callerKey.equals(KEY_ADD_KEYWORD)) {
                addUnique((String) getArg(args, 0, String.class), keywordList);
                return null;
            } else if (callerKey.equals(KEY_ADD_KEYWORDS)) {
                // The raw List cast checks no element types; see addAllUnique for what happens
                // with a non-String element.
                addAllUnique((List) getArg(args, 0, List.class), keywordList);
                return null;
            } else if (callerKey.equals(KEY_ADD_TAG)) {
                addUnique((String) getArg(args, 0, String.class), tagList);
                return null;
            } else if (callerKey.equals(KEY_ADD_TAGS)) {
                addAllUnique((List) getArg(args, 0, List.class), tagList);
                return null;
            } else if (callerKey.equals(KEY_ADD_DOMAIN)) {
                addUnique((String) getArg(args, 0, String.class), domainList);
                return null;
            } else if (callerKey.equals(KEY_ADD_DOMAINS)) {
                addAllUnique((List) getArg(args, 0, List.class), domainList);
                return null;
            } else if (callerKey.equals(KEY_ADD_URL)) {
                addUnique((String) getArg(args, 0, String.class), urlList);
                return null;
            } else if (callerKey.equals(KEY_ADD_URLS)) {
                addAllUnique((List) getArg(args, 0, List.class), urlList);
                return null;
            } else if (callerKey.equals(KEY_ADD_PACKAGE)) {
                addUnique((String) getArg(args, 0, String.class), packageList);
                return null;
            } else if (callerKey.equals(KEY_ADD_PACKAGES)) {
                addAllUnique((List) getArg(args, 0, List.class), packageList);
                return null;
            } else if (callerKey.equals(KEY_SET_PRIMARY_STATE)) {
                // If the argument comes back null, unboxing it for statusLevelFor throws
                // NullPointerException. The outer catch logs it and the level stays unchanged.
                final StatusLevel level = statusLevelFor((Integer) getArg(args, 0, Integer.class));
                // Codes outside -1 to 6 are ignored, so a level set to LEVEL_TWO stays LEVEL_TWO
                // after a call with 9.
                if (level != null) primaryState = level;
                return null;
            } else if (callerKey.equals(KEY_SET_SECONDARY_STATE)) {
                final StatusLevel level = statusLevelFor((Integer) getArg(args, 0, Integer.class));
                if (level != null) secondaryState = level;
                return null;
            } else if (callerKey.equals(KEY_SET_KEYWORDS_VALUE)) {
                final String v = (String) getArg(args, 0, String.class);
                try {
                    // A null value removes the key, because JSONObject.put drops a mapping whose
                    // value is null. A JSONException is swallowed and the call still returns null.
                    extras.put(BridgeKeys.KEYWORDS, v);
                } catch (JSONException jsonException) {
                }
                return null;
            } else if (callerKey.equals(KEY_GET_KEYWORDS_VALUE)) {
                // optString gives an empty string rather than null when the key is absent, so an
                // unset value and one set to empty look alike to the caller.
                return extras.optString(BridgeKeys.KEYWORDS);
            } else if (callerKey.equals(KEY_SET_TAGS_VALUE)) {
                final String v = (String) getArg(args, 0, String.class);
                try {
                    extras.put(BridgeKeys.TAGS, v);
                } catch (JSONException jsonException) {
                }
                return null;
            } else if (callerKey.equals(KEY_GET_TAGS_VALUE)) {
                return extras.optString(BridgeKeys.TAGS);
            } else if (callerKey.equals(KEY_SET_PACKAGES_VALUE)) {
                final String v = (String) getArg(args, 0, String.class);
                try {
                    extras.put(BridgeKeys.PACKAGES, v);
                } catch (JSONException jsonException) {
                }
                return null;
            } else if (callerKey.equals(KEY_GET_PACKAGES_VALUE)) {
                return extras.optString(BridgeKeys.PACKAGES);
            } else if (callerKey.equals(KEY_SET_URLS_VALUE)) {
                final String v = (String) getArg(args, 0, String.class);
                try {
                    extras.put(BridgeKeys.URLS, v);
                } catch (JSONException jsonException) {
                }
                return null;
            } else if (callerKey.equals(KEY_GET_URLS_VALUE)) {
                return extras.optString(BridgeKeys.URLS);
            } else if (callerKey.equals(KEY_SET_DOMAINS_VALUE)) {
                final String v = (String) getArg(args, 0, String.class);
                try {
                    extras.put(BridgeKeys.DOMAINS, v);
                } catch (JSONException jsonException) {
                }
                return null;
            } else if (callerKey.equals(KEY_GET_DOMAINS_VALUE)) {
                return extras.optString(BridgeKeys.DOMAINS);
            } else if (callerKey.equals(KEY_GET_EXTRAS)) {
                // Hands out the current object itself; after KEY_SET_EXTRAS, an object returned
                // earlier is no longer the stored one.
                return extras;
            } else if (callerKey.equals(KEY_SET_EXTRAS)) {
                // Replaces the whole extras object, so values stored earlier by the single-value
                // setters are gone unless the new object carries them.
                extras = JsonUtils.normalize(
                        (JSONObject) getArg(args, 0, JSONObject.class),
                        false);
                return null;
            } else if (callerKey.equals(KEY_SET_EXTRA_VALUE)) {
                final String v = (String) getArg(args, 0, String.class);
                try {
                    extras.put(BridgeKeys.EXTRA, v);
                } catch (JSONException jsonException) {
                }
                return null;
            } else if (callerKey.equals(KEY_GET_EXTRA_VALUE)) {
                return extras.optString(BridgeKeys.EXTRA);
            } else if (callerKey.equals(KEY_HAS_DATA)) {
                // Counts only keywords, tags and packages; a handler holding just domains, URLs,
                // levels or extras answers false.
                return (keywordList.size() > 0
                        || tagList.size() > 0
                        || packageList.size() > 0);
            } else if (callerKey.equals(KEY_GET_STATE_JSON)) {
                return buildStateJson();
            } else {
                // Unknown keys return null, as the setters do, so a caller cannot tell a bad key
                // from a successful command by the result.
                new ErrorWithStack(
                        adSessionManager,
                        executionContext,
                        HANDLER_NAME,
                        callerKey,
                        0).report(adSessionManager.getSessionName());
                return null;
            }
        } catch (Exception e) {
            // Any exception raised in a branch ends here, such as a ClassCastException from an
            // argument of the wrong type. It is logged under the session name and the call returns
            // null, while changes made before the failure remain.
            final String sessionName = adSessionManager.getSessionName();
            final StringBuilder builder = new StringBuilder();
            appendParts("", "", callerKey, builder);
            ErrorReporter.logError(
                    sessionName,
                    appendAndBuild(builder, "", ""),
                    e,
                    null);
            return null;
        }
    }

    /**
     * Builds a fresh object holding only the parts that are set: levels that are not null, each
     * non-empty list as a JSONArray, and extras when it has keys. Example: primaryState LEVEL_TWO
     * and keywords [a], with everything else empty, give two keys: the level's value and a
     * one-element array.
     */
    public final JSONObject buildStateJson() {
        JSONObject object = new JSONObject();
        try {
            if (primaryState != null) {
                object.put(BridgeKeys.PRIMARY_STATE,
                        primaryState.value);
            }
            if (secondaryState != null) {
                object.put(BridgeKeys.SECONDARY_STATE,
                        secondaryState.value);
            }
            // new JSONArray copies the list's current items, so later adds do not change an object
            // that was already built.
            if (keywordList.size() > 0) {
                object.put(BridgeKeys.KEYWORDS,
                        new JSONArray(
                                keywordList));
            }
            if (tagList.size() > 0) {
                object.put(BridgeKeys.TAGS,
                        new JSONArray(
                                tagList));
            }
            if (domainList.size() > 0) {
                object.put(BridgeKeys.DOMAINS,
                        new JSONArray(
                                domainList));
            }
            if (urlList.size() > 0) {
                object.put(BridgeKeys.URLS,
                        new JSONArray(
                                urlList));
            }
            if (packageList.size() > 0) {
                object.put(BridgeKeys.PACKAGES,
                        new JSONArray(
                                packageList));
            }
            if (extras.length() > 0) {
                // Extras goes in as its string form rather than as a nested object, so readers
                // must parse it again to reach its keys.
                object.putOpt(BridgeKeys.EXTRAS, extras
                        .toString());
            }
        } catch (JSONException jsonException) {
        }
        // If a JSONException stopped the puts early, the keys added before it are still returned.
        return object;
    }

}
