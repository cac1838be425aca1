package net.brasaro.go.network.async;

/**
 * Only one callback is held; setting another replaces the previous one.
 */
public interface ResultTask<T, E> extends Task<T, E> {

    /**
     * Set a callback for Task result.
     * <p>
     * The client will be notified of the task result either by
     * calling the callback directly (if the task has already completed)
     * or subsequently.
     *
     * @param callback callback
     */
    void setCallback(ResultCallback<T, E> callback);
}
