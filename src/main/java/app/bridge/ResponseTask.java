/*
 * Runs once a request's wait is over. It gives the listener task the response it was built with.
 * If that response is null and the ad's logger still shows REQUESTED, it marks the ad FAILED
 * through ClearTrackerTask.
 */
package app.bridge;

import android.content.Context;

// Runs when a request's wait is over: hands the listener the response at hand (the cached one, if any) unless the
// fresh one came first; an ad still waiting with no response has failed.
public final class ResponseTask implements Runnable {
    public final AdQualityManager manager;
    public final Context context;
    public final String response;
    public final BaseModule module;
    public final String userId;
    public final String adId;
    public final AdAction action;
    public final ListenerTask listener;

    public ResponseTask(AdQualityManager manager, Context context, String response, BaseModule module, String userId,
            String adId, AdAction action, ListenerTask listener) {
        this.manager = manager;
        this.context = context;
        this.response = response;
        this.module = module;
        this.userId = userId;
        this.adId = adId;
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A null listener skips delivery, but the failure check below still runs.
        if (listener != null) {
            listener.deliver(response);
        }
        SdkConnector connector = manager.connector;
        // Without a connector, or without a logger for this ad, nothing is marked. A logger in any
        // state but REQUESTED is left alone, so an ad that has moved on is never turned into a
        // failure.
        AdLogger logger = connector == null ? null : connector.getLogger(adId);
        if (response == null && logger != null && logger.state == AdState.REQUESTED) {
            new ClearTrackerTask(connector, adId, AdState.FAILED).run();
        }
    }
}
