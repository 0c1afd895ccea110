/*
 * Wraps a task so that any Throwable it throws, errors included, is logged under TaskRunner's tag
 * and swallowed, which keeps the executing thread or queue alive.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Runs a task and logs what it throws instead of killing the queue.
public final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (Throwable e) {
            LogUtil.logError(TaskRunner.TAG, TaskRunner.TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }
}
