/*
 * Delivers a task's result or error to a single ResultCallback, whether the outcome is recorded
 * before or after the callback is set.
 */
package net.brasaro.go.network.async;

public class SimpleTask<T, E extends Exception> extends AbstractTask<T, E> implements ResultTask<T, E> {
    /** Callback that will receive results or error. */
    private ResultCallback<T, E> callback;

    @Override
    public synchronized void setError(E e) {
        super.setError(e);

        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public synchronized void setResult(T result) {
        super.setResult(result);

        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public synchronized void setCallback(ResultCallback<T, E> callback) {
        this.callback = callback;

        // A callback set after completion is called at once; if both a result and an error were
        // recorded, only the result is delivered.
        if(done) {
            callback.onSuccess(result);
        } else if (error != null) {
            callback.onError(error);
        }

    }
}
