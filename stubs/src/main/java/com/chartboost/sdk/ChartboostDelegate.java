// Stand-in for the Chartboost SDK's ChartboostDelegate (ad SDK; test/build only, never shipped).
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
