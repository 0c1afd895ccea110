// Stand-in for the ironSource mediation SDK's ImpressionDataListener (ad SDK; test/build only, never shipped).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
