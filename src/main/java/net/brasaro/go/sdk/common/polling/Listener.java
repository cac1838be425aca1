/*
 * Receives the one result or the one error of a pending result.
 */
package net.brasaro.go.sdk.common.polling;

public interface Listener<T, E> {
    void onSuccess(T result);

    void onError(E error);
}
