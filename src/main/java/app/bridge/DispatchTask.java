/*
 * Task that performs a dispatcher call when run, in one of two forms: with a request pair, a
 * dispatcher and an argument list, or with an event queue whose dispatch it runs instead.
 */
package app.bridge;

import java.util.ArrayList;

public final class DispatchTask extends BaseTask {
    public final RequestPair context;
    public final Dispatcher handler;
    public final ArrayList items;
    public EventQueue queue;

    public DispatchTask(RequestPair requestPair, Dispatcher dispatcher, ArrayList arrayList) {
        this.context = requestPair;
        this.handler = dispatcher;
        this.items = arrayList;
    }

    // The frame-queue form: runs the queue's dispatch.
    public DispatchTask(EventQueue queue) {
        this(null, null, null);
        this.queue = queue;
    }

    @Override
    public final void run() {
        // A set queue takes precedence. The queue constructor leaves the other fields null, so the
        // dispatcher path must not run for that form.
        if (this.queue != null) {
            EventQueue.dispatch(this.queue);
            return;
        }
        RequestPair requestPair = this.context;
        // The execution context, its parent and the session all come from the request pair given
        // at construction.
        ExecutionContext executionContext = requestPair.executionContext;
        AdSessionManager adSessionManager = requestPair.sessionManager;
        Dispatcher dispatcher = this.handler;
        dispatcher.dispatch(executionContext, executionContext.parent, adSessionManager, this.items);
    }
}
