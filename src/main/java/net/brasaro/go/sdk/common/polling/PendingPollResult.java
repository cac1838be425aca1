/*
 * Pending poll result whose callback also receives the session type S.
 */
package net.brasaro.go.sdk.common.polling;

public interface PendingPollResult<T, S, E> extends PendingResultBase<T, E> {
    void setResultCallback(PollingListener<T, S, E> callback);
}
