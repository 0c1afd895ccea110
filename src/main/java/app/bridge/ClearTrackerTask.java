/*
 * Task that looks up the connector's logger for key, sets its state and notifies the connector; if
 * no logger is registered under key, run does nothing.
 */
package app.bridge;

public final class ClearTrackerTask extends BaseTask {

  public final SdkConnector connector;
  public final String key;
  public final AdState state;

  public ClearTrackerTask(
      SdkConnector connector, String key, AdState state) {
    this.connector = connector;
    this.key = key;
    this.state = state;
  }

  @Override
  public final void run() {
    AdLogger logger = connector.getLogger(key);
    if (logger != null) {
      logger.setState(state);
      SdkConnector.onLoggerUpdated(connector, logger);
    }
  }
}
