package net.brasaro.go.network.async;

/**
 * Receives either the result or the error of a task.
 */
public interface ResultCallback<T, E> {

    /**
     * Called when the task completes successfully.
     *
     * @param result task result
     */
    void onSuccess(T result);

    /**
     * Called when the task completes with an error.
     *
     * @param e error details
     */
    void onError(E e);

}
