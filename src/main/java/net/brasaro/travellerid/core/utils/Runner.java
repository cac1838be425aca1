package net.brasaro.travellerid.core.utils;

/**
 * Runs a {@link Task} off the calling thread.
 */
public interface Runner<P, R> {
    void onExecute(Task<P, R> task, P... params);
}
