package app.bridge;

import com.google.android.gms.internal.ads.r30;

// Ends the sending of a processor's batch, however it went; kind is the merged class's number.
public final class IndexedCallback implements TrackerCallback {
    public final RequestQueueProcessor processor;
    public final int kind;

    public IndexedCallback(RequestQueueProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void onSuccess(r30 request) {
        done();
    }

    @Override
    public void onFailure(r30 request, String error) {
        LogUtil.logError(ConfigClient.TAG, ConfigClient.TAG, "request batch not sent", null, error, false);
        done();
    }

    private void done() {
        RequestStore store = this.processor.store;
        synchronized (store) {
            store.sending = false;
        }
    }
}
