/*
 * Picks a task runner: Handler-based when useAsync is true, synchronous otherwise.
 */
package net.brasaro.go.autosuggestsdk.internal.services.util;

import android.os.Handler;

import net.brasaro.go.sdk.common.task.HandlerTaskRunner;
import net.brasaro.go.sdk.common.task.SynchronousTaskRunner;
import net.brasaro.go.sdk.common.task.TaskRunner;

public class TaskRunnerFactory {
    public static TaskRunner newInstance(boolean useAsync) {
        // new Handler() uses the calling thread's Looper, so the async branch must be reached from
        // a thread that has one.
        if (useAsync)
            return new HandlerTaskRunner(new Handler());
        else
            return new SynchronousTaskRunner();
    }
}
