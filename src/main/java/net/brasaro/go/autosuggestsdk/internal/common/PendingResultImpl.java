/*
 * Adds one result callback on top of the base state and delivers to it either when the outcome is
 * set or, if the outcome is already stored, as soon as the callback is attached.
 */
package net.brasaro.go.autosuggestsdk.internal.common;

import net.brasaro.go.autosuggestsdk.common.Callback;
import net.brasaro.go.autosuggestsdk.common.PendingResult;

public class PendingResultImpl<T,E extends Exception> extends PendingResultBaseImpl<T,E> implements PendingResult<T,E> {

    private Callback<T,E> resultCallback;

    @Override
    synchronized public void setCallback(Callback<T, E> resultCallback) {
        this.resultCallback = resultCallback;

        // Success is checked before the error; a second setCallback replaces the first callback
        // and fires the stored outcome again for it.
        if (succeeded) {
            this.resultCallback.onSuccess(result);
        }
        else if (error != null) {
            this.resultCallback.onError(error);
        }
    }

    @Override
    synchronized public void setResult(T result)
    {
        super.setResult(result);

        // With no callback attached yet, the outcome is only stored, and setCallback delivers it
        // later.
        if(resultCallback != null)
        {
            resultCallback.onSuccess(result);
        }
    }

    @Override
    synchronized public void setError(E error)
    {
        super.setError(error);

        if(resultCallback != null)
        {
            resultCallback.onError(error);
        }
    }
}
