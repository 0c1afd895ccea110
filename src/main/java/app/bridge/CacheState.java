/*
 * Bundles what a cache clear needs: the AdQualityManager that processes ads, an Android Context,
 * the map of pending ads in insertion order and a QueueListener, all kept by reference.
 */
package app.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

// The ads left to process when the cache is cleared, with the manager that processes them.
public final class CacheState {
    public final AdQualityManager processor;
    public final Context context;
    public final LinkedHashMap pending;
    public final QueueListener options;

    public CacheState(AdQualityManager processor, Context context, LinkedHashMap pending, QueueListener options) {
        this.processor = processor;
        this.context = context;
        this.pending = pending;
        this.options = options;
    }
}
