/*
 * ERROR has ordinal 0 and VERBOSE ordinal 3, following declaration order.
 */
package com.ironsource.adqualitysdk.sdk;

// How much the SDK writes to the log, from least to most.
public enum ISAdQualityLogLevel {
    ERROR, WARNING, INFO, VERBOSE
}
