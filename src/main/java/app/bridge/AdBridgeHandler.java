/*
 * Holds one ad record (session id, status, placement, creative, a tag list and a separate extras
 * JSON object) and lets a scripted bridge read and change it by action name through invoke. invoke
 * resolves the name in two steps: a hash switch picks a handler index, then a second switch runs
 * that getter or setter. buildPayload turns the same fields into a JSONObject, so whatever invoke
 * has set is what the payload carries. Unknown names are reported through ErrorWithStack. Any
 * exception during a call is logged through ErrorReporter, and the caller gets null.
 */
package app.bridge;

import android.text.TextUtils;

import runtime.CallContext;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdBridgeHandler extends ArgUtils implements BridgeInterface {
    /**
     * Used only as the label when invoke reports an action name it cannot match.
     */
    public static final String ACTION_FALLBACK = StringFog.decrypt("", "");
    /**
     * Each constant below is an action name a caller passes as method to invoke; the first switch
     * in invoke pairs each one with a handler index.
     */
    public static final String GET_SESSION_ID = StringFog.decrypt("", "");
    public static final String SET_SESSION_ID = StringFog.decrypt("", "");
    public static final String GET_STATUS = StringFog.decrypt("", "");
    public static final String SET_STATUS = StringFog.decrypt("", "");
    public static final String GET_PLACEMENT = StringFog.decrypt("", "");
    public static final String SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String GET_CREATIVE = StringFog.decrypt("", "");
    public static final String SET_CREATIVE = StringFog.decrypt("", "");
    public static final String GET_TAGS = StringFog.decrypt("", "");
    public static final String ADD_TAG = StringFog.decrypt("", "");
    public static final String ADD_TAGS = StringFog.decrypt("", "");
    public static final String GET_EXTRA_SESSION_ID = StringFog.decrypt("", "");
    public static final String SET_EXTRA_SESSION_ID = StringFog.decrypt("", "");
    public static final String GET_EXTRA_PLACEMENT = StringFog.decrypt("", "");
    public static final String SET_EXTRA_PLACEMENT = StringFog.decrypt("", "");
    public static final String GET_EXTRA_CREATIVE = StringFog.decrypt("", "");
    public static final String SET_EXTRA_CREATIVE = StringFog.decrypt("", "");
    public static final String GET_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String SET_EXTRA_TAGS = StringFog.decrypt("", "");
    public static final String GET_EXTRAS = StringFog.decrypt("", "");
    public static final String HAS_DATA = StringFog.decrypt("", "");
    public static final String BUILD_PAYLOAD = StringFog.decrypt("", "");
    /**
     * Emitted by buildPayload only when status is also set.
     */
    public String sessionId;
    public AdStatus status;
    public String placement;
    public String creative;
    public final JSONObject extras = new JSONObject();
    /**
     * Add paths keep insertion order and skip empty or duplicate tags, but GET_TAGS hands out this
     * live list, so callers can still change it directly.
     */
    public final ArrayList tags = new ArrayList<>();

    public AdBridgeHandler() {
        super(17);
    }

    /**
     * putOpt skips null values, so unset fields are left out of the payload. For example, with
     * sessionId "s1", status null and placement "p", the payload holds only the placement key.
     */
    public final JSONObject buildPayload() {
        JSONObject extras = this.extras;
        ArrayList tags = this.tags;
        JSONObject payload = new JSONObject();

        try {
            String sessionId = this.sessionId;
            // Session id and status are written as a pair; a missing status hides the session id
            // as well.
            if (sessionId != null && this.status != null) {
                payload.putOpt(BridgeKeys.SESSION_ID, sessionId);
                payload.putOpt(BridgeKeys.STATUS, this.status.value);
            }

            payload.putOpt(BridgeKeys.PLACEMENT, this.placement);
            payload.putOpt(BridgeKeys.CREATIVE, this.creative);
            if (tags.size() > 0) {
                payload.putOpt(BridgeKeys.TAGS, new JSONArray(tags));
            }

            // Extras are stored under their key as a JSON string, not as a nested object.
            if (extras.length() > 0) {
                payload.putOpt(BridgeKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException e) {
            // the values written so far are returned
        }

        // If a put fails part way, the keys written before the failure are still returned.
        return payload;
    }

    /**
     * Dispatches one bridge call and returns the getter's value, or null for setters, unknown
     * names and failures, so callers cannot tell these apart.
     */
    @Override
    public final Object invoke(AdSessionManager manager, String method, ArrayList args, CallContext context, ExecutionContext executionContext) {
        try {
            // maps the action name to the index of its handler
            int action = -1;
            // The hash only picks a candidate, and equals confirms it, so a hash collision cannot
            // select the wrong action. With no match, action stays -1 and the default branch
            // reports it.
            switch (method.hashCode()) {
                case -2118395364:
                    if (method.equals(GET_SESSION_ID)) {
                        action = 0;
                    }
                    break;
                case -1836320845:
                    if (method.equals(ADD_TAG)) {
                        action = 9;
                    }
                    break;
                case -1700761801:
                    if (method.equals(GET_PLACEMENT)) {
                        action = 4;
                    }
                    break;
                case -1409157227:
                    if (method.equals(GET_TAGS)) {
                        action = 8;
                    }
                    break;
                case -1296571754:
                    if (method.equals(SET_EXTRA_CREATIVE)) {
                        action = 16;
                    }
                    break;
                case -1247838300:
                    if (method.equals(GET_EXTRAS)) {
                        action = 19;
                    }
                    break;
                case -1207642840:
                    if (method.equals(SET_SESSION_ID)) {
                        action = 1;
                    }
                    break;
                case -1091371232:
                    if (method.equals(ADD_TAGS)) {
                        action = 10;
                    }
                    break;
                case -869156349:
                    if (method.equals(BUILD_PAYLOAD)) {
                        action = 21;
                    }
                    break;
                case -772930430:
                    if (method.equals(SET_STATUS)) {
                        action = 3;
                    }
                    break;
                case -407028174:
                    if (method.equals(GET_EXTRA_PLACEMENT)) {
                        action = 13;
                    }
                    break;
                case -356418934:
                    if (method.equals(GET_EXTRA_CREATIVE)) {
                        action = 15;
                    }
                    break;
                case -140869031:
                    if (method.equals(GET_EXTRA_TAGS)) {
                        action = 17;
                    }
                    break;
                case 205499235:
                    if (method.equals(SET_EXTRA_SESSION_ID)) {
                        action = 12;
                    }
                    break;
                case 236043435:
                    if (method.equals(SET_PLACEMENT)) {
                        action = 5;
                    }
                    break;
                case 770797430:
                    if (method.equals(GET_STATUS)) {
                        action = 2;
                    }
                    break;
                case 779164621:
                    if (method.equals(SET_EXTRA_TAGS)) {
                        action = 18;
                    }
                    break;
                case 1308044955:
                    if (method.equals(SET_CREATIVE)) {
                        action = 7;
                    }
                    break;
                case 1396624783:
                    if (method.equals(GET_CREATIVE)) {
                        action = 6;
                    }
                    break;
                case 1924460979:
                    if (method.equals(HAS_DATA)) {
                        action = 20;
                    }
                    break;
                case 1964255575:
                    if (method.equals(GET_EXTRA_SESSION_ID)) {
                        action = 11;
                    }
                    break;
                case 2056496294:
                    if (method.equals(SET_EXTRA_PLACEMENT)) {
                        action = 14;
                    }
                    break;
                default:
                    break;
            }

            ArrayList tags = this.tags;
            JSONObject extras = this.extras;

            switch (action) {
                case 0:
                    return this.sessionId;
                case 1:
                    this.sessionId = (String) ArgUtils.getArg(args, 0, String.class);
                    return null;
                case 2: {
                    AdStatus current = this.status;
                    if (current != null) {
                        return current.value;
                    }
                    return null;
                }
                case 3:
                    // Integers -1 through 7 map to AdStatus constants. Any other integer clears
                    // status, which also drops the session id from buildPayload. If getArg yields
                    // null, unboxing throws and the outer catch logs it.
                    switch ((Integer) ArgUtils.getArg(args, 0, Integer.class)) {
                        case -1:
                            this.status = AdStatus.CODE_MINUS_ONE;
                            break;
                        case 0:
                            this.status = AdStatus.CODE_ZERO;
                            break;
                        case 1:
                            this.status = AdStatus.CODE_ONE;
                            break;
                        case 2:
                            this.status = AdStatus.CODE_TWO;
                            break;
                        case 3:
                            this.status = AdStatus.CODE_THREE;
                            break;
                        case 4:
                            this.status = AdStatus.CODE_FOUR;
                            break;
                        case 5:
                            this.status = AdStatus.CODE_FIVE;
                            break;
                        case 6:
                            this.status = AdStatus.CODE_SIX;
                            break;
                        case 7:
                            this.status = AdStatus.CODE_SEVEN;
                            break;
                        default:
                            this.status = null;
                            break;
                    }

                    return null;
                case 4:
                    return this.placement;
                case 5:
                    this.placement = (String) ArgUtils.getArg(args, 0, String.class);
                    return null;
                case 6:
                    return this.creative;
                case 7:
                    this.creative = (String) ArgUtils.getArg(args, 0, String.class);
                    return null;
                case 8:
                    // Returns the live list rather than a copy.
                    return tags;
                case 9: {
                    // Example: with tags [a], adding "a" or "" leaves [a], and adding "b" gives
                    // [a, b]. The contains check is a linear scan.
                    String tag = (String) ArgUtils.getArg(args, 0, String.class);
                    if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                        tags.add(tag);
                        return null;
                    }

                    return null;
                }
                case 10:
                    // Applies the same filter to each element. TextUtils.isEmpty treats null as
                    // empty, so null elements are skipped. Duplicates inside the input collapse
                    // because contains sees the earlier adds.
                    for (String tag : (List<String>) ArgUtils.getArg(args, 0, List.class)) {
                        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                            tags.add(tag);
                        }
                    }
                    return null;
                case 11:
                    // optString returns an empty string rather than null when the key is absent.
                    return extras.optString(BridgeKeys.SESSION_ID);
                case 12: {
                    String value = (String) ArgUtils.getArg(args, 0, String.class);
                    try {
                        // With Android's JSONObject, putting a null value removes the key instead
                        // of storing it.
                        extras.put(BridgeKeys.SESSION_ID, value);
                    } catch (JSONException e) {
                        // a rejected value is dropped without logging
                    }
                    return null;
                }
                case 13:
                    return extras.optString(BridgeKeys.PLACEMENT);
                case 14: {
                    String value = (String) ArgUtils.getArg(args, 0, String.class);
                    try {
                        extras.put(BridgeKeys.PLACEMENT, value);
                    } catch (JSONException e) {
                        // a rejected value is dropped without logging
                    }
                    return null;
                }
                case 15:
                    return extras.optString(BridgeKeys.CREATIVE);
                case 16: {
                    String value = (String) ArgUtils.getArg(args, 0, String.class);
                    try {
                        extras.put(BridgeKeys.CREATIVE, value);
                    } catch (JSONException e) {
                        // a rejected value is dropped without logging
                    }
                    return null;
                }
                case 17:
                    return extras.optString(BridgeKeys.TAGS);
                case 18: {
                    String value = (String) ArgUtils.getArg(args, 0, String.class);
                    try {
                        // This string is separate from the tags list and from buildPayload's
                        // array.
                        extras.put(BridgeKeys.TAGS, value);
                    } catch (JSONException e) {
                        // a rejected value is dropped without logging
                    }
                    return null;
                }
                case 19:
                    // Returns the live extras object, so changes made by the caller show up in
                    // later payloads.
                    return extras;
                case 20:
                    // Only sessionId, placement, creative and tags count. Status and extras are
                    // ignored.
                    if (!TextUtils.isEmpty(this.sessionId) || !TextUtils.isEmpty(this.placement) || !TextUtils.isEmpty(this.creative) || tags.size() > 0) {
                        return true;
                    }

                    return false;
                case 21:
                    return this.buildPayload();
                default:
                    new ErrorWithStack(manager, executionContext, ACTION_FALLBACK, method, 0).report(manager.getSessionName());
                    return null;
            }
        } catch (Exception e) {
            String sessionName = manager.getSessionName();
            StringBuilder builder = new StringBuilder();
            ArgUtils.appendParts("", "", method, builder);
            ErrorReporter.logError(sessionName, ArgUtils.appendAndBuild(builder, "", ""), e, null);
            return null;
        }
    }
}
