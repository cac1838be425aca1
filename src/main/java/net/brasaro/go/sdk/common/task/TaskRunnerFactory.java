package net.brasaro.go.sdk.common.task;

import android.os.Handler;

public class TaskRunnerFactory {
    /**
     * Creates a new instance of TaskRunner.
     *
     * @param useHandler If a handler is needed for callback to main thread
     *                   Should be set to true in Android application
     * @return A TaskRunner
     */
    public static TaskRunner newInstance(boolean useHandler) {
        if (useHandler) {
            // The no-argument Handler binds to the calling thread's Looper, so callbacks come back
            // on that thread.
            return new HandlerTaskRunner(new Handler());
        }
        return new SynchronousTaskRunner();
    }
}
