// Stand-in for the Chartboost SDK's Chartboost (ad SDK; test/build only, never shipped).
package com.chartboost.sdk;

public class Chartboost {
    private static ChartboostDelegate delegate;

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }
}
