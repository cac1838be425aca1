package net.brasaro.go.autosuggestsdk.common;

/**
 * Adds callback registration to the base pending-result contract.
 */
public interface PendingResult<T, E> extends PendingResultBase<T, E> {

    /**
     * Registers a callback to be invoked when the response to the request is received.
     *
     * @param callback the callback to be invoked when the results are available
     */
    void setCallback(Callback<T, E> callback);
}
