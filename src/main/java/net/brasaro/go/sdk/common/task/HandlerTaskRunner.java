package net.brasaro.go.sdk.common.task;

import android.os.Handler;

/**
 * Posts each task to the handler's looper (the thread that made the handler).
 */
public class HandlerTaskRunner implements TaskRunner {
    private final Handler handler;

    public HandlerTaskRunner(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
