/*
 * Binds one dispatcher and one record at construction and calls dispatch with that record when
 * run. This lets the dispatch be queued for a later thread.
 */
package app.bridge;

// Hands a record to the dispatcher.
public final class DispatchRequestTask extends BaseTask {
    public final RequestDispatcher dispatcher;
    public final RequestRecord record;

    public DispatchRequestTask(RequestDispatcher dispatcher, RequestRecord record) {
        this.dispatcher = dispatcher;
        this.record = record;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.record);
    }
}
