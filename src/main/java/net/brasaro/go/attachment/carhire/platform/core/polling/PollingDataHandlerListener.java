package net.brasaro.go.attachment.carhire.platform.core.polling;

/**
 * Receives the car hire polling results: each poll's filtered result with the unfiltered one, and
 * the error that ends the polling.
 *
 * @param <R> the result type
 * @param <E> the error type
 */
public interface PollingDataHandlerListener<R, E> {
    void onPollResult(R result, R unfilteredResult, boolean isComplete, boolean isCached);

    void onPollError(E error);
}
