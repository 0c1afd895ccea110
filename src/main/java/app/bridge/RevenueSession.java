/*
 * Links the host's revenue and tag calls to an AdQualityManager; buildRevenue turns a custom
 * mediation revenue report into JSON.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// The host's session for revenue and tags: hands them to the manager's sessions as events.
public final class RevenueSession {
    public final AdQualityManager sender;
    /**
     * Volatile, so a change made on one thread is seen on the others.
     */
    public volatile boolean reported;

    public RevenueSession(AdQualityManager sender) {
        this.sender = sender;
    }

    /**
     * Fields are put in order: mediation network, ad type as text, placement, revenue.
     */
    public static JSONObject buildRevenue(RevenueSession session, ISAdQualityCustomMediationRevenue revenue) {
        JSONObject json = new JSONObject();
        try {
            json.put("mediationNetwork", revenue.getMediationNetwork());
            json.put("adType", String.valueOf(revenue.getAdType()));
            json.put("placement", revenue.getPlacement());
            json.put("revenue", revenue.getRevenue());
        } catch (JSONException e) {
            // On a JSONException the error is logged, not thrown, and the object keeps the fields
            // put before the failing one.
            LogUtil.logError(AdQualityManager.logTag, AdQualityManager.logTag, StringFog.decrypt("", ""), e, null,
                    false);
        }
        return json;
    }
}
