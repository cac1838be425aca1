package net.brasaro.autosuggestcontract.callback;

/**
 * A ResultCallback, used to return the result or error of an asynchronous event.
 *
 * @param <T> the object type to return on success.
 * @param <E> the error type to return on failure.
 */
public interface ResultCallback<T, E> {

    /**
     * Called if the event is successful.
     *
     * @param result Retrieved asynchronously from the event.
     */
    void onSuccess(T result);

    /**
     * Called if the event encounters an error.
     *
     * @param error The error the event failed with.
     */
    void onFailure(E error);
}
