/*
 * Abstraction for running a Runnable, letting callers choose synchronous or queued execution.
 */
package net.brasaro.autosuggest.executor;

public interface TaskRunner {
    void execute(Runnable runnable);
}
