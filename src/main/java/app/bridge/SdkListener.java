/*
 * Two callbacks for how init ended: success, or failure with an error and a message.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

// Told by AdQualityManager how the init ended.
public interface SdkListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
