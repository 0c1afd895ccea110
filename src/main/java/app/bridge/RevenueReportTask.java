/*
 * Builds one revenue entry from the stored revenue object and sends it as a single-element list
 * through the session's sender. Only after that does it mark the session as reported, so if
 * dispatchEvent throws, reported is left unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends BaseTask {
    public final RevenueSession session;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(RevenueSession revenueSession, ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        this.session = revenueSession;
        this.revenue = iSAdQualityCustomMediationRevenue;
    }

    @Override
    public final void run() {
        RevenueSession revenueSession = this.session;
        revenueSession.sender.dispatchEvent(StringFog.decrypt("", ""),
                Collections.singletonList(RevenueSession.buildRevenue(revenueSession, this.revenue)));
        revenueSession.reported = true;
    }
}
