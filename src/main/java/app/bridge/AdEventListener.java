/*
 * Host-app callback that receives the ad network name and the ISAdQualityAdType whenever an ad is
 * displayed or closed.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

// The host app's listener for ads shown and closed.
public interface AdEventListener {
    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
