/*
 * Packs a session event as a Runnable so it can be posted to the main thread. run passes the data
 * to the listeners as a single-element immutable list.
 */
package app.bridge;

import java.util.Collections;

import org.json.JSONObject;

// An ad session's event, handed on the main thread to the controller's listeners.
public final class BridgeEvent implements Runnable {
    public final SdkController controller;
    public final String event;
    public final JSONObject data;

    public BridgeEvent(SdkController controller, String event, JSONObject data) {
        this.controller = controller;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        controller.notifyListeners(event, Collections.singletonList(data));
    }
}
