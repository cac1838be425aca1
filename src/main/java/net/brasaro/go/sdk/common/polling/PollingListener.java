/*
 * Gets each poll's result, its session and whether polling has finished.
 */
package net.brasaro.go.sdk.common.polling;

public interface PollingListener<T, S, E> {
    void onPollResult(T firstResult, S secondResult, boolean isCompleted);

    void onError(E error);
}
