/*
 * Both outcomes end in done, which clears the store's sending flag so another batch may be sent. A
 * failure is logged first.
 */
package app.bridge;

import com.google.android.gms.internal.ads.RequestBatch;
import com.ironsource.adqualitysdk.sdk.StringFog;

// Ends the sending of a processor's batch, however it went; kind, the number that RequestQueueProcessor gives, selects
// no other role and is not read.
public final class IndexedCallback implements TrackerCallback {
    public final RequestQueueProcessor processor;
    public final int kind;

    public IndexedCallback(RequestQueueProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void onSuccess(RequestBatch request) {
        done();
    }

    @Override
    public void onFailure(RequestBatch request, String error) {
        LogUtil.logError(ConfigClient.TAG, ConfigClient.TAG, StringFog.decrypt("", ""), null, error, false);
        done();
    }

    private void done() {
        RequestStore store = this.processor.store;
        // Locking the store makes the cleared flag visible to any thread that reads sending while
        // holding the same lock.
        synchronized (store) {
            store.sending = false;
        }
    }
}
