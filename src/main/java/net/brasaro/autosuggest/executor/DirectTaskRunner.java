/*
 * Runs each task synchronously on the calling thread before execute returns.
 */
package net.brasaro.autosuggest.executor;

public class DirectTaskRunner implements TaskRunner {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
