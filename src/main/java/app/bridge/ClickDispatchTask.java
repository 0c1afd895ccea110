/*
 * Task that, when run, hands a ClickRunnable to TaskRunner.runOnMain, but only if its event name
 * is in EventKeys.trackedEvents; any other event is dropped.
 */
package app.bridge;

public final class ClickDispatchTask extends BaseTask {

    public final String eventName;
    public final SdkController owner;

    public ClickDispatchTask(SdkController owner, String event) {
        this.owner = owner;
        this.eventName = event;
    }

    @Override
    public void run() {
        if (EventKeys.trackedEvents.contains(this.eventName)) {
            TaskRunner.runOnMain(new ClickRunnable(this));
        }
    }

}
