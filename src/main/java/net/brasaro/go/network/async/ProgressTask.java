package net.brasaro.go.network.async;

/**
 * A task that reports a result together with partial data, possibly several times.
 */
public interface ProgressTask<T, S, E> extends Task<T, E> {


    /**
     * Set a listener that will receive partial results and/or errors.
     *
     * @param listener listener to receive partial results
     */
    void setListener(ProgressListener<T, S, E> listener);
}
