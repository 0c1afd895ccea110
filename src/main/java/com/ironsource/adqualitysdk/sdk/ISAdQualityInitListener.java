/*
 * Two callbacks: success with no data, and failure with an error value and a message.
 */
package com.ironsource.adqualitysdk.sdk;

// The host app's listener for the outcome of the SDK's init.
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
