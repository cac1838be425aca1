/*
 * Session-free pending poll result; the producer pushes results and errors into it itself.
 */
package net.brasaro.go.sdk.common.polling;

public interface SimplePendingPollResult<T, E> extends PendingResultBase<T, E> {
    void setResultCallback(SimplePollingListener<T, E> callback);

    void setResult(T result, boolean isComplete);

    void setError(E error);
}
