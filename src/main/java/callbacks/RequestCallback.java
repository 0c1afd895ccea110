/*
 * Handles one response string. A null response is dropped; otherwise the ad is marked loaded
 * through the manager's connector when one exists, and the listener gets the response only when
 * cached is false.
 */
package callbacks;

import android.content.Context;

import app.bridge.AdAction;
import app.bridge.AdQualityManager;
import app.bridge.AdState;
import app.bridge.BaseModule;
import app.bridge.ClearTrackerTask;
import app.bridge.ListenerTask;
import app.bridge.SdkConnector;
import app.bridge.TaskRunner;

// Gets the fresh response of an ad action's request: marks the ad loaded and, unless a cached response was already
// at hand, tells the listener.
public final class RequestCallback {
    public final AdQualityManager manager;
    public final boolean cached;
    public final String adId;
    public final Context context;
    public final BaseModule module;
    public final String userId;
    public final AdAction action;
    public final ListenerTask listener;

    public RequestCallback(AdQualityManager manager, boolean cached, String adId, Context context, BaseModule module,
            String userId, AdAction action, ListenerTask listener) {
        this.manager = manager;
        this.cached = cached;
        this.adId = adId;
        this.context = context;
        this.module = module;
        this.userId = userId;
        this.action = action;
        this.listener = listener;
    }

    public final void onResponse(String response) {
        // A null response changes nothing: there is no state change and no delivery.
        if (response == null) {
            return;
        }
        // Read once into a local, so the null check and the task use the same connector.
        SdkConnector connector = manager.connector;
        if (connector != null) {
            TaskRunner.execute(new ClearTrackerTask(connector, adId, AdState.LOADED));
        }
        // Delivery does not depend on the connector; with no connector the listener still hears.
        if (!cached && listener != null) {
            listener.deliver(response);
        }
    }
}
