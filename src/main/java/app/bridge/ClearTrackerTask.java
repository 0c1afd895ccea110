package app.bridge;

public final class ClearTrackerTask extends BaseTask {

  public final SdkConnector manager;
  public final String key;
  public final AdState handler;

  public ClearTrackerTask(
      SdkConnector manager, String key, AdState handler) {
    this.manager = manager;
    this.key = key;
    this.handler = handler;
  }

  @Override
  public final void run() {
    AdLogger tracker = manager.getLogger(key);
    if (tracker != null) {
      tracker.setState(handler);
      SdkConnector.onLoggerUpdated(manager, tracker);
    }
  }
}
