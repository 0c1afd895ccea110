/*
 * Holds one value, so a non-null error is always CONNECTOR_LOAD_TIMEOUT.
 */
package com.ironsource.adqualitysdk.sdk;

// Why the SDK's init failed.
public enum ISAdQualityInitError {
    CONNECTOR_LOAD_TIMEOUT
}
