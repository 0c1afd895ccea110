/*
 * Keeps one AdLogger per ad key and a one-shot load signal. Callers block in awaitLoad until
 * onLoaded counts the latch down. Every access to the logger map holds the map's own monitor;
 * loggers leave the map once their ad reaches a final state, and close empties it.
 */
package app.bridge;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// The host's connector: loads once, keeps an AdLogger per ad. Kind 14 is a reflection lookup request (spec, matcher,
// filter) of WebViewClientFactory.
public class SdkConnector extends ArgUtils {
    public static final long LOAD_TIMEOUT_MS = 5000L;
    public final HashMap loggers = new HashMap();
    /**
     * A count of one: the first onLoaded releases every waiter, and later calls change nothing.
     */
    public final CountDownLatch loaded = new CountDownLatch(1);
    public Object spec = new LookupSpec();
    public Object matcher;
    public Object filter;

    public SdkConnector(int kind) {
        super(kind);
    }

    // Called once the connector has loaded.
    public final void onLoaded() {
        loaded.countDown();
    }

    // Whether the connector has loaded, waiting for it up to LOAD_TIMEOUT_MS when asked to.
    public final boolean awaitLoad(boolean wait) {
        try {
            // With wait false the timeout is zero, so the call only reports whether loading has
            // already happened; with wait true it blocks for up to 5000 ms.
            return loaded.await(wait ? LOAD_TIMEOUT_MS : 0L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers still see it, and the load counts as not
            // done.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public final AdLogger getLogger(String key) {
        synchronized (loggers) {
            return (AdLogger) loggers.get(key);
        }
    }

    // An ad whose logger has ended, failed or died is no longer followed.
    public static void onLoggerUpdated(SdkConnector connector, AdLogger logger) {
        AdState state = logger.state;
        // Removal is by value, so the first entry holding this logger is dropped whatever its key;
        // any other state leaves the map unchanged.
        if (state == AdState.FINISHED || state == AdState.FAILED || state == AdState.FATAL) {
            synchronized (connector.loggers) {
                connector.loggers.values().remove(logger);
            }
        }
    }

    public final void close() {
        synchronized (loggers) {
            loggers.clear();
        }
    }
}
