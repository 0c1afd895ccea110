/*
 * Holds the state of one ad event (ad id, user agent, bid value, label, extras and two flags),
 * which script code sets and reads by name through invoke. invoke matches the name by hash code
 * and then by equals. An unknown name reports an ErrorWithStack and returns null; an exception
 * during a call, such as a wrong argument type, is logged through ErrorReporter and also returns
 * null. buildEventJson and buildMessage turn the stored state into the handler's outputs.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.CallContext;

public final class JsBridgeHandler extends ArgUtils implements BridgeInterface {
    public String adId;
    public double bidValue;
    public String label;
    public JSONObject extras;
    public boolean testMode;
    public boolean useAlternate;
    public String userAgent;

    /**
     * A bid of -1.0 means unset, and buildEventJson leaves it out; the empty user agent keeps
     * buildMessage from appending the text "null".
     */
    public JsBridgeHandler() {
        super(17);
        this.userAgent = "";
        this.bidValue = -1.0d;
        this.testMode = false;
    }

    @Override
    public final Object invoke(
            AdSessionManager session,
            String functionName,
            ArrayList functionArgs,
            CallContext callContext,
            ExecutionContext executionContext) {
        try {
            // Each case re-checks the name with equals, so a different name that shares a hash
            // code falls through to the error report instead of running the wrong branch.
            switch (functionName.hashCode()) {
                case -2010356102:
                    if (functionName.equals(keyBuildMessage)) {
                        return buildMessage();
                    }
                    break;
                case -1879931215:
                    if (functionName.equals(keyExtrasRead)) {
                        return this.extras;
                    }
                    break;
                case -1679773410:
                    if (functionName.equals(keyLabel)) {
                        this.label = (String) getArg(functionArgs, 0, String.class);
                        return null;
                    }
                    break;
                case -1457409854:
                    if (functionName.equals(keyAdIdRead)) {
                        return this.adId;
                    }
                    break;
                case -1105800003:
                    if (functionName.equals(keyExtras)) {
                        this.extras = (JSONObject) getArg(functionArgs, 0, JSONObject.class);
                        return null;
                    }
                    break;
                case -1033133001:
                    if (functionName.equals(keyBidValue)) {
                        // The argument is unboxed, so a null value throws, lands in the catch and
                        // the call returns null.
                        this.bidValue = ((Double) getArg(functionArgs, 0, Double.class)).doubleValue();
                        return null;
                    }
                    break;
                case -869156349:
                    if (functionName.equals(keyBuildEventJson)) {
                        return buildEventJson();
                    }
                    break;
                case -303276684:
                    if (functionName.equals(keyUserAgentRead)) {
                        return this.userAgent;
                    }
                    break;
                case 91962794:
                    if (functionName.equals(keyLabelRead)) {
                        return this.label;
                    }
                    break;
                case 701278346:
                    if (functionName.equals(keyUseAlternate)) {
                        this.useAlternate = ((Boolean) getArg(functionArgs, 0, Boolean.class)).booleanValue();
                        return null;
                    }
                    break;
                case 1006114614:
                    if (functionName.equals(keyAdId)) {
                        this.adId = (String) getArg(functionArgs, 0, String.class);
                        return null;
                    }
                    break;
                case 1009851624:
                    if (functionName.equals(keyUserAgent)) {
                        this.userAgent = (String) getArg(functionArgs, 0, String.class);
                        return null;
                    }
                    break;
                case 1314266045:
                    if (functionName.equals(keyTestMode)) {
                        this.testMode = ((Boolean) getArg(functionArgs, 0, Boolean.class)).booleanValue();
                        return null;
                    }
                    break;
                case 1402845873:
                    if (functionName.equals(keyTestModeRead)) {
                        return this.testMode;
                    }
                    break;
                case 1641431166:
                    if (functionName.equals(keyUseAlternateRead)) {
                        return this.useAlternate;
                    }
                    break;
                case 1712841667:
                    if (functionName.equals(keyBidValueRead)) {
                        return Double.valueOf(this.bidValue);
                    }
                    break;
            }
            // Reached for names with no matching case, or whose hash matched but whose equals
            // check failed.
            new ErrorWithStack(session, executionContext, handlerName, functionName, 0).report(session.getSessionName());
            return null;
        } catch (Exception e) {
            String sessionName = session.getSessionName();
            StringBuilder builder = new StringBuilder();
            ArgUtils.appendParts("", "", functionName, builder);
            ErrorReporter.logError(sessionName, ArgUtils.appendAndBuild(builder, "", ""), e, null);
            return null;
        }
    }

    /**
     * Builds an object that wraps a single inner event object. Android's JSONObject.put with a
     * null value removes the key, so a null ad id or label is simply absent. A bid of exactly -1.0
     * or lower is omitted, while -0.5 is kept. A NaN or infinite bid makes put throw; that skips
     * the label and extras, and the result keeps only what was added before.
     */
    public final JSONObject buildEventJson() {
        JSONObject topLevelJson = new JSONObject();
        JSONObject innerJson = new JSONObject();
        try {
            innerJson.put(EventKeys.adIdKey, this.adId);
            double d2 = this.bidValue;
            if (d2 > -1.0d) {
                innerJson.put(EventKeys.bidValueKey, d2);
            }
            innerJson.put(EventKeys.labelKey, this.label);
            if (this.extras != null) {
                innerJson.put(EventKeys.extrasKey, this.extras);
            }
        } catch (JSONException ignored) {
        }
        try {
            // If nothing was added, the result is an empty object and the test flag is not
            // written, so test mode alone never produces an event.
            if (innerJson.length() > 0) {
                if (this.testMode) {
                    innerJson.put(EventKeys.testModeKey, true);
                }
                topLevelJson.put(EventKeys.eventKey, innerJson);
            }
        } catch (JSONException ignored) {
        }
        return topLevelJson;
    }

    /**
     * Chooses one of two scheme strings by useAlternate, puts a fixed prefix before the user
     * agent, and joins the parts through ArgUtils.
     */
    public final String buildMessage() {
        String scheme = this.useAlternate ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append(StringFog.decrypt("", "")).append(this.userAgent);
        return ArgUtils.appendPartsAndBuild("", "", scheme, userAgentBuilder);
    }

    /**
     * Names accepted by invoke and the name used in error reports; each setter key is paired with
     * a read key.
     */
    public static final String handlerName = StringFog.decrypt("", "");
    public static final String keyAdId = StringFog.decrypt("", "");
    public static final String keyAdIdRead = StringFog.decrypt("", "");
    public static final String keyUserAgent = StringFog.decrypt("", "");
    public static final String keyUserAgentRead = StringFog.decrypt("", "");
    public static final String keyBidValue = StringFog.decrypt("", "");
    public static final String keyBidValueRead = StringFog.decrypt("", "");
    public static final String keyUseAlternate = StringFog.decrypt("", "");
    public static final String keyUseAlternateRead = StringFog.decrypt("", "");
    public static final String keyLabel = StringFog.decrypt("", "");
    public static final String keyLabelRead = StringFog.decrypt("", "");
    public static final String keyTestMode = StringFog.decrypt("", "");
    public static final String keyTestModeRead = StringFog.decrypt("", "");
    public static final String keyExtras = StringFog.decrypt("", "");
    public static final String keyExtrasRead = StringFog.decrypt("", "");
    public static final String keyBuildMessage = StringFog.decrypt("", "");
    public static final String keyBuildEventJson = StringFog.decrypt("", "");
}
