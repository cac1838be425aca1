package net.brasaro.autosuggestcontract.callback;

/**
 * A cancelable operation whose outcome goes to the callback set here.
 */
public interface AsyncRequest<T, E> extends CancelableOperation<T, E> {

    /**
     * Sets the callback that receives the result or error.
     *
     * @param callback the callback to notify
     */
    void setCallback(ResultCallback<T, E> callback);

}
