// Stand-in for the mediation SDK's IronSource (ad SDK; test/build only, never shipped).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSource {
    private static final List<ImpressionDataListener> listeners = new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        listeners.add(listener);
    }

    public static List<ImpressionDataListener> getImpressionDataListeners() {
        return listeners;
    }
}
