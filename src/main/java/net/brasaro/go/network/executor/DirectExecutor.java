/*
 * Runs each Runnable synchronously on the calling thread before execute returns.
 */
package net.brasaro.go.network.executor;

public class DirectExecutor implements TaskExecutor {

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
