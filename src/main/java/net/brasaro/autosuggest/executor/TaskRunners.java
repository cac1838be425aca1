/*
 * Picks a Handler-backed or direct TaskRunner from a flag.
 */
package net.brasaro.autosuggest.executor;

import android.os.Handler;

public class TaskRunners {

    public static TaskRunner create(boolean runInMainThread) {
        if (runInMainThread) {
            // new Handler() binds to the calling thread's Looper, so this reaches the main thread
            // only when called there.
            return new HandlerTaskRunner(new Handler());
        } else {
            return new DirectTaskRunner();
        }
    }

}
