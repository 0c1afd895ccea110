/*
 * When run, stores a RegistrationCallback for key in the queue's pendingEvents map, replacing any
 * earlier one for that key, then asks the queue to dispatch.
 */
package app.bridge;

import java.util.HashMap;

public final class RegisterTrackerTask extends BaseTask {

  public final EventQueue registry;
  public final TrackerKey
      key;

  public RegisterTrackerTask(
      EventQueue registry, TrackerKey key) {
    this.registry = registry;
    this.key = key;
  }

  @Override
  public final void run() {
    EventQueue queue = registry;
    ((HashMap) queue.pendingEvents).put(key, new RegistrationCallback(this));
    EventQueue.dispatch(queue);
  }
}
