/*
 * An eager singleton whose Handler is bound to the main Looper, so posted work runs on the main
 * thread in the order it was posted.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

// Runs the actions asked of ad sessions, one after another on the main thread.
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }
}
