package net.brasaro.go.autosuggestsdk.common;

/**
 * Hears how a pending request ends: with its result or with an error.
 */
public interface Callback<T, E> {
    void onSuccess(T result);

    void onError(E error);
}
