/*
 * Delivers a task's result or error to a callback, whether the callback is set before or after the
 * outcome is known.
 */
package net.brasaro.autosuggest.task;

import net.brasaro.autosuggestcontract.callback.AsyncRequest;
import net.brasaro.autosuggestcontract.callback.ResultCallback;

public class CallbackTask<T, E extends Exception> extends AbstractCancellableTask<T, E> implements AsyncRequest<T, E> {
    private ResultCallback<T, E> callback;

    /**
     * Replays an outcome reached before the callback was set; if both a result and an error were
     * recorded, the result wins.
     */
    @Override
    public synchronized void setCallback(ResultCallback<T, E> callback) {
        this.callback = callback;
        if (completed) {
            setResult(this.result);
        } else if (error != null) {
            setError(this.error);
        }
    }

    @Override
    public synchronized void setError(E error) {
        super.setError(error);
        // Without a callback the error is only stored, and setCallback delivers it later.
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    @Override
    public synchronized void setResult(T result) {
        super.setResult(result);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
