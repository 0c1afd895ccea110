/*
 * Task that calls load on the remote config again, using the context and callback that the config
 * already stores, with true as the last argument.
 */
package app.bridge;

// Loads the settings again (and schedules the next refresh).
public final class RefreshTask extends BaseTask {
    public final RemoteConfig config;

    public RefreshTask(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public final void run() {
        this.config.load(this.config.storage.context, this.config.callback, true);
    }
}
