/*
 * Task that empties a RemoteConfig's cached and pending lists and drops its view state;
 * RemoteConfig.reset hands it to TaskRunner.execute.
 */
package app.bridge;

public final class ConfigResetTask extends BaseTask {
    public final RemoteConfig config;

    public ConfigResetTask(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public final void run() {
        RemoteConfig config = this.config;
        config.cachedItems.clear();
        config.pendingItems.clear();
        config.viewState = null;
    }
}
