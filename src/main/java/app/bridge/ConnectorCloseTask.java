/*
 * Holds the connector from construction and closes it when run, so the close can be queued for
 * another thread.
 */
package app.bridge;

// Closes the connector of a destroyed manager.
public final class ConnectorCloseTask extends BaseTask {
    public final SdkConnector connector;

    public ConnectorCloseTask(SdkConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        connector.close();
    }
}
