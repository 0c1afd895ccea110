/*
 * Task that runs the session's rule for a placement and passes the activity as the only argument.
 */
package app.bridge;

import android.app.Activity;

import com.google.android.gms.internal.ads.SessionHolder;

import java.util.Collections;
import java.util.List;

public final class ShowAdTask extends BaseTask {
    public final Activity activity;
    public final SessionHolder adHolder;
    public final String placement;

    @Override
    public final void run() {
        SessionHolder adHolder = this.adHolder;
        // The session is read from the holder when the task runs, not when the task is built.
        AdSessionManager adSessionManager = adHolder.session;
        List singletonList = Collections.singletonList(this.activity);
        // Both boolean flags are passed as false, and the activity is wrapped in an immutable
        // one-element list.
        AdSessionManager.runRule(adSessionManager, this.placement, false, false, singletonList);
    }

    public ShowAdTask(SessionHolder adHolder, String str, Activity activity) {
        this.adHolder = adHolder;
        this.placement = str;
        this.activity = activity;
    }
}
