package net.brasaro.go.sdk.common.polling;

public class PendingPollResultImpl<T, S, E extends Exception> extends PendingResultBaseImpl<T, E> implements PendingPollResult<T, S, E> {

    private PollingListener<T, S, E> resultCallback;
    /**
     * volatile because setSession writes it without taking the lock.
     */
    private volatile S session;
    private boolean isComplete;

    /**
     * Sets the callback that will be invoked whenever a new result is received from polling.
     * If results were already produced, then this call will generate callbacks with them.
     *
     * @param callback the callback implementation
     */
    @Override
    public synchronized void setResultCallback(PollingListener<T, S, E> callback) {
        resultCallback = callback;

        // Replays only the latest result, since earlier partial results are not kept. If an error
        // was also set, both callbacks fire.
        if (result != null) {
            resultCallback.onPollResult(result, session, isComplete);
        }

        if (error != null) {
            resultCallback.onError(error);
        }
    }

    /**
     * Sets a result on this pending polling operation.
     * This means that a new result has been received but it's not necessarily
     * complete. If the callback is set already, it will also be invoked.
     *
     * @param result
     * @param session
     * @param isComplete
     */
    public synchronized void setResult(T result, S session, boolean isComplete) {
        // Overwrites the previous partial result and marks the operation as succeeded.
        super.setResult(result);

        this.isComplete = isComplete;
        this.setSession(session);

        if (resultCallback != null) {
            resultCallback.onPollResult(result, session, isComplete);
        }
    }

    /**
     * Called when polling has fully completed following a failure.
     * If the callback is set already, it will also be invoked.
     *
     * @param error
     */
    @Override
    public synchronized void setError(E error) {
        super.setError(error);

        // An error ends polling and clears the session, so a later replay passes a null session.
        this.isComplete = true;
        this.setSession(null);

        if (resultCallback != null) {
            resultCallback.onError(error);
        }
    }

    /**
     * Not synchronized; the volatile field makes the new value visible to other threads.
     */
    public void setSession(S session) {
        this.session = session;
    }


}
