package net.brasaro.go.sdk.common.task;

/**
 * Runs the callbacks that deliver a client's results, on the thread the runner stands for.
 */
public interface TaskRunner {
    void post(Runnable runnable);
}
