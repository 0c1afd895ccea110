/*
 * Tracker callback; RegistrationCallback calls onFrame when the tracker's queued turn comes.
 */
package app.bridge;

// A tracker registered with the frame queue; told on the next frame.
public interface TrackerKey {
    void onFrame();
}
