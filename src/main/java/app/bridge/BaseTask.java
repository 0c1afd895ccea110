package app.bridge;

// A unit of work handed to TaskRunner.
public abstract class BaseTask implements Runnable {
}
