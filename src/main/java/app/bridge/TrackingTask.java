/*
 * When run, dispatches the event queue of the session held by the given show context.
 */
package app.bridge;

public final class TrackingTask extends BaseTask {
    public final ShowContext holder;

    public TrackingTask(ShowContext showContext) {
        this.holder = showContext;
    }

    @Override
    public final void run() {
        EventQueue.dispatch(this.holder.session.queue);
    }
}
