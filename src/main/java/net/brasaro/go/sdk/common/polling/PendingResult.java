/*
 * Pending result that reports through a Listener's onSuccess or onError.
 */
package net.brasaro.go.sdk.common.polling;

public interface PendingResult<T, E> extends PendingResultBase<T, E> {
    void setResultCallback(Listener<T, E> callback);
}
