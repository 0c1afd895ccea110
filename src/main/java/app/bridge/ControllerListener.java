/*
 * A thin adapter that passes each controller event and its data unchanged to the manager's
 * dispatchEvent, which decides how the sessions receive them.
 */
package app.bridge;

import java.util.List;

// Passes the controller's events on to every ad session of the manager.
public final class ControllerListener {
    public final AdQualityManager manager;

    public ControllerListener(AdQualityManager manager) {
        this.manager = manager;
    }

    public final void onEvent(String event, List data) {
        manager.dispatchEvent(event, data);
    }
}
