/*
 * Posts each task to the given Handler, so it runs later on that Handler's thread.
 */
package net.brasaro.autosuggest.executor;

import android.os.Handler;

public class HandlerTaskRunner implements TaskRunner {

    Handler handler;

    public HandlerTaskRunner(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
