/*
 * Task that, when run, reads the holder's cache state at that moment and passes its context,
 * pending queue and options to the state's processor.
 */
package app.bridge;

public final class ClearCacheTask extends BaseTask {
    public final CacheHolder holder;

    public ClearCacheTask(CacheHolder cacheHolder) {
        this.holder = cacheHolder;
    }

    @Override
    public final void run() {
        CacheState cacheState = this.holder.state;
        cacheState.processor.processQueue(cacheState.context, cacheState.pending, cacheState.options);
    }
}
