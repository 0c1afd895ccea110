/*
 * Holds the app key, the record dispatcher and the client for the request queue; the static send
 * posts a batch of queued records in a single request.
 */
package app.bridge;

import com.google.android.gms.internal.ads.RequestBatch;

import java.util.ArrayList;

import org.json.JSONArray;

// The request queue's state: the app key, the dispatcher of claimed records, the client that sends the rest.
public final class RequestStore {
    public boolean sending;
    public final String appKey;
    public final RequestDispatcher dispatcher;
    public final ConfigClient environment;

    public RequestStore(String appKey, RequestDispatcher dispatcher, ConfigClient environment) {
        this.appKey = appKey;
        this.dispatcher = dispatcher;
        this.environment = environment;
    }

    // Posts the records' payloads as one batch to the settings' base address, in the background.
    public static void send(final RequestStore store, ArrayList requests, final TrackerCallback callback) {
        // Payloads are collected on the caller's thread in list order, so the batch order matches
        // the list; an element that is not a QueuedRequest throws ClassCastException here.
        JSONArray body = new JSONArray();
        for (Object item : requests) {
            QueuedRequest request = (QueuedRequest) item;
            // Each payload is read while holding that QueuedRequest's own monitor.
            synchronized (request) {
                body.put(request.record.payload);
            }
        }
        // The base URL is read once, when the batch is built, not when the post runs.
        final RequestBatch batch = new RequestBatch(SharedStateBase.shared().getBaseUrl(), body);
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The post runs on the background pool, and the callback is told the outcome
                    // with the same batch object.
                    store.environment.post(batch.url, batch.body.toString());
                    callback.onSuccess(batch);
                } catch (Exception e) {
                    // An exception becomes onFailure carrying its String.valueOf text instead of
                    // being rethrown.
                    callback.onFailure(batch, String.valueOf(e));
                }
            }
        });
    }
}
