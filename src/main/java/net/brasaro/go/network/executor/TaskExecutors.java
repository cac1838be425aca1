/*
 * Picks an executor: one posting to a Handler on the calling thread's looper, or direct
 * synchronous execution.
 */
package net.brasaro.go.network.executor;

import android.os.Handler;

public class TaskExecutors {

    public static TaskExecutor create(boolean useHandler) {
        if (useHandler) {
            return new HandlerExecutor(new Handler());
        } else {
            return new DirectExecutor();
        }
    }
}
