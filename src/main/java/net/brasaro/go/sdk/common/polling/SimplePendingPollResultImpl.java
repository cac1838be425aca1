package net.brasaro.go.sdk.common.polling;

public class SimplePendingPollResultImpl<T, E extends Exception> extends PendingResultBaseImpl<T, E> implements SimplePendingPollResult<T, E> {

    private SimplePollingListener<T, E> resultCallback;
    private boolean isComplete;

    /**
     * Sets the callback that will be invoked whenever a new result is received from polling.
     * If results were already produced, then this call will generate callbacks with them.
     *
     * @param callback the callback implementation
     */
    @Override
    public synchronized void setResultCallback(SimplePollingListener<T, E> callback) {
        resultCallback = callback;

        // Replays either the last result or the error, never both, and success wins. This differs
        // from PendingPollResultImpl.
        if (succeeded) {
            resultCallback.onPollResult(result, isComplete);
        } else if (error != null) {
            resultCallback.onError(error);
        }
    }

    /**
     * Sets a result on this pending polling operation.
     * This means that a new result has been received but it's not necessarily
     * complete. If the callback is set already, it will also be invoked.
     *
     * @param result
     * @param isComplete
     */
    @Override
    public synchronized void setResult(T result, boolean isComplete) {
        super.setResult(result);

        // Only the latest result and its flag are kept for replay.
        this.isComplete = isComplete;

        if (resultCallback != null) {
            resultCallback.onPollResult(result, isComplete);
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

        // After an error, a replay of an earlier result reports isComplete as true.
        this.isComplete = true;

        if (resultCallback != null) {
            resultCallback.onError(error);
        }
    }
}
