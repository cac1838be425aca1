/*
 * Posts each Runnable to the given Handler, which runs it later on its looper thread.
 */
package net.brasaro.go.network.executor;

import android.os.Handler;

public class HandlerExecutor implements TaskExecutor {

    Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
