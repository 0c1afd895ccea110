package app.bridge;

/**
 * Task that passes the listener of an {@link InitCallback} to {@link AdQualityManager}.
 */
public final class InitTask extends BaseTask {

  public final InitCallback source;

  /**
   * Constructor.
   *
   * @param source the callback holding the listener.
   */
  public InitTask(InitCallback source) {
    this.source = source;
  }

  @Override
  public final void run() {
    AdQualityManager.notifyInitResult(source.listener);
  }
}
