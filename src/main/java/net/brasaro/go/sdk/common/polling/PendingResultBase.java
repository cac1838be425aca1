package net.brasaro.go.sdk.common.polling;

/**
 * Base interface for asynchronous operations
 * 
 * @param <T> the type of the expected result
 * @param <E> the type of returned error
 */
public interface PendingResultBase<T, E>  extends CancellationToken{

    /**
     * Cancels the pending operation without interrupting
     * any underlying threads.
     */
    public void cancel();

}
