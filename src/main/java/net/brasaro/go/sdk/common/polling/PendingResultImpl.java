package net.brasaro.go.sdk.common.polling;

public class PendingResultImpl <T, E extends Exception> extends PendingResultBaseImpl<T, E> implements PendingResult<T, E> {

    private Listener<T, E> resultCallback;

    /**
     * Sets the callback that will be invoked when a result or an error is returned.
     * If the result or error was already available, the callback will be invoked immediately.
     * 
     * @param callback the callback implementation
     */
    @Override
    public synchronized void setResultCallback(Listener<T, E> callback) {
        resultCallback = callback;

        // Success is checked first, so if both a result and an error are set, only onSuccess
        // replays.
        if (succeeded) {
            resultCallback.onSuccess(result);
        } else if (error != null) {
            resultCallback.onError(error);
        }
    }

    @Override
    public synchronized void setResult(T result) {
        super.setResult(result);

        // The callback runs on the thread that sets the result, while this lock is held.
        if (resultCallback != null) {
            resultCallback.onSuccess(result);
        }
    }

    @Override
    public synchronized void setError(E error) {
        super.setError(error);

        if (resultCallback != null) {
            resultCallback.onError(error);
        }
    }

}
