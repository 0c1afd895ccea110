// Stand-in for the mediation SDK's ImpressionDataListener (ad SDK; test/build only, never shipped).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
