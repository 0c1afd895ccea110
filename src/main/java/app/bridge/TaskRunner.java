package app.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Where the SDK's work runs: the main thread, a background pool, a serial queue and a timer.
public final class TaskRunner {
    public static final String TAG = "TaskRunner";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();
    private static final ExecutorService queue = Executors.newSingleThreadExecutor();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private TaskRunner() {
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delay) {
        mainHandler.postDelayed(task, delay);
    }

    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void execute(Runnable task) {
        defaultExecutor.execute(task);
    }

    public static void enqueue(Runnable task) {
        queue.execute(task);
    }

    public static void schedule(Runnable task, long delay) {
        timer.schedule(() -> execute(task), delay, TimeUnit.MILLISECONDS);
    }

    // Warns when blocking work is started on the main thread.
    public static void check() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtil.logWarn(TAG, "called on the main thread");
        }
    }
}
