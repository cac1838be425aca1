/*
 * Gets each poll's result and whether polling has finished, with no session.
 */
package net.brasaro.go.sdk.common.polling;

public interface SimplePollingListener<T, E> {
    void onPollResult(T result, boolean isCompleted);

    void onError(E error);
}
