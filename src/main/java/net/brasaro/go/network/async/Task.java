package net.brasaro.go.network.async;

/**
 * A cancellable unit of work with result type T and error type E.
 */
public interface Task<T, E> extends Cancellable {

    /**
     * Cancels this task.
     */
    void cancel();
}
