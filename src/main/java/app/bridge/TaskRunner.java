/*
 * Static scheduling hub with four places to run work: the main-thread Handler, a cached pool for
 * independent background work, a single thread that runs enqueued tasks one at a time in
 * submission order, and a timer thread. schedule uses the timer only for the delay and then hands
 * the task to the pool, so a slow task never delays other timed ones.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Where the SDK's work runs: the main thread, a background pool, a serial queue and a timer.
public final class TaskRunner {
    public static final String TAG = StringFog.decrypt("", "");
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();
    private static final ExecutorService queue = Executors.newSingleThreadExecutor();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private TaskRunner() {
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void runOnMain(Runnable task) {
        // Runs inline when already on the main looper and posts otherwise. Either way the task
        // runs on the main thread, but it finishes before this returns only in the first case.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    // A null task is nothing to run.
    public static void execute(Runnable task) {
        if (task != null) {
            defaultExecutor.execute(task);
        }
    }

    public static void enqueue(Runnable task) {
        queue.execute(task);
    }

    public static void schedule(final Runnable task, long delay) {
        // The timer thread only forwards the task; it runs in the pool, and a null task is dropped
        // by execute.
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                execute(task);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    // Warns when blocking work is started on the main thread.
    public static void check() {
        // This only logs a warning; the work still runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.logWarn(TAG, StringFog.decrypt("", ""));
        }
    }
}
