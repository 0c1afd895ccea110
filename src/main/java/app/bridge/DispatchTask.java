package app.bridge;

import java.util.ArrayList;

public final class DispatchTask extends BaseTask {
    public final RequestPair context;
    public final Dispatcher handler;
    public final ArrayList items;

    public DispatchTask(RequestPair requestPair, Dispatcher dispatcher, ArrayList arrayList) {
        this.context = requestPair;
        this.handler = dispatcher;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        RequestPair requestPair = this.context;
        ExecutionContext executionContext = requestPair.executionContext;
        AdSessionManager adSessionManager = requestPair.sessionManager;
        Dispatcher dispatcher = this.handler;
        dispatcher.dispatch(executionContext, executionContext.scope, adSessionManager, this.items);
    }
}
