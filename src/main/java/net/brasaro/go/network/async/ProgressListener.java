package net.brasaro.go.network.async;

/**
 * Listener for task results.
 * <p>
 * Partial result objects are not sent if the task fails.
 *
 * @param <T> result type
 * @param <E> error type
 */
public interface ProgressListener<T, S, E> {

	/**
	 * Listener received a partial result.
	 *
	 * @param result result
	 * @param partial partial result
	 * @param finished true if partial are the final results of the Task
	 */
	void onPartialResult(T result, S partial, boolean finished);

    /**
     * The task failed with an error.
     *
     * @param e error
     */
    void onError(E e);

}
