/*
 * Serves two roles through the same fields. The no-argument form is a process-wide singleton
 * holding pending events in a HashMap, posted at most once through TaskRunner. The request form
 * carries a config request's body, URL, callback, context and retry flag; RemoteConfig.load builds
 * that form and hands it to FetchTask.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventQueue {
    public final Object pendingEvents;
    public final Object mainHandler;
    public static EventQueue instance;
    public boolean dispatched;
    public Object eventData;
    public Object eventContext;

    public EventQueue() {
        this.pendingEvents = new HashMap();
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lazy singleton; synchronized so concurrent first callers share one instance.
     */
    public static synchronized EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }

        return instance;
    }

    public static void dispatch(EventQueue queue) {
        // The flag is set before posting, so later calls do nothing until something clears it; an
        // empty map posts nothing and leaves the flag false.
        if (!queue.dispatched && !(new HashMap((HashMap) queue.pendingEvents)).isEmpty()) {
            queue.dispatched = true;
            TaskRunner.post(new FrameCallbackTask(queue));
        }

    }

    // Request form: the same slots hold the request body, URL, callback, context and retry flag
    public EventQueue(JSONObject data, String url, ConfigCallback callback, Context context, boolean retry) {
        this.pendingEvents = data;
        this.mainHandler = url;
        this.eventData = callback;
        this.eventContext = context;
        this.dispatched = retry;
    }
}
