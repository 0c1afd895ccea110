package app.bridge;

import android.app.Activity;

import com.google.android.gms.internal.ads.cx1;

import java.util.Collections;
import java.util.List;

public final class ShowAdTask extends BaseTask {
    public final Activity activity;
    public final cx1 adHolder;
    public final String placement;

    @Override
    public final void run() {
        cx1 adHolder = this.adHolder;
        AdSessionManager adSessionManager = (AdSessionManager) adHolder.d;
        List singletonList = Collections.singletonList(this.activity);
        AdSessionManager.runRule(adSessionManager, this.placement, false, false, singletonList);
    }

    public ShowAdTask(cx1 adHolder, String str, Activity activity) {
        this.adHolder = adHolder;
        this.placement = str;
        this.activity = activity;
    }
}
