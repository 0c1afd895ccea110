/*
 * Runnable that handles one step of the ad queue: it sends every request of one ad, then continues
 * with the rest of the queue through the manager. Each step starts the next one only while the
 * shared state is active, so an inactive state stops the queue after the current ad.
 */
package app.bridge;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

// Sends the requests of one queued ad, then (while the SDK is active) goes on with the queue.
public final class QueueTask implements Runnable {
    public final AdQualityManager manager;
    public final String adId;
    public final Context context;
    public final String userId;
    public final List<AdAction> actions;
    public final LinkedHashMap queue;
    public final QueueListener listener;

    public QueueTask(AdQualityManager manager, String adId, Context context, String userId, List<AdAction> actions,
            LinkedHashMap queue, QueueListener listener) {
        this.manager = manager;
        this.adId = adId;
        this.context = context;
        this.userId = userId;
        this.actions = actions;
        this.queue = queue;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Actions go out in list order with the same listener; an empty list sends nothing but
        // still reaches the active check below.
        for (AdAction action : actions) {
            manager.sendRequest(context, userId, adId, action, listener);
        }
        boolean active;
        // The flag is read while holding the manager's monitor, the same lock ShutdownTask holds
        // while clearing the manager. processQueue is called after that lock is released.
        synchronized (manager) {
            active = SharedStateBase.shared().isActive();
        }
        if (active) {
            manager.processQueue(context, queue, listener);
        }
    }
}
