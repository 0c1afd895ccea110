/*
 * When run, takes the event queue of the holder's owner and posts a DispatchTask for it through
 * TaskRunner.
 */
package app.bridge;

public final class WindowTask extends BaseTask {

  public final TaskHolder holder;

  public WindowTask(TaskHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    EventQueue queue = ((QueueOwner) holder.owner).queue;
    TaskRunner.post(new DispatchTask(queue));
  }
}
