package net.brasaro.go.sdk.common.task;

/**
 * Runs each task at once on the calling thread.
 */
public class SynchronousTaskRunner implements TaskRunner {
    @Override
    public void post(Runnable runnable) {
        runnable.run();
    }
}
