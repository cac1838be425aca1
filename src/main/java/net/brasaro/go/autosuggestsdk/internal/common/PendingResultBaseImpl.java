/*
 * Keeps the state of an asynchronous operation: result, error, success flag, cancelled flag and
 * cancel listeners. Each public method is synchronized on the instance. Cancelling only sets the
 * flag and notifies listeners, so running work has to poll throwIfCancelled to stop.
 */
package net.brasaro.go.autosuggestsdk.internal.common;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.autosuggestsdk.common.PendingResultBase;

public abstract class PendingResultBaseImpl<T,E extends Exception> implements PendingResultBase<T, E> {

    protected T result;
    protected E error;
    private Set<CancelListener> cancelListeners = new HashSet<CancelListener>();
    private boolean cancelled = false;
    protected boolean succeeded = false;

    @Override
    synchronized public void cancel() {
        cancelled = true;

        // Iterates over a copy so a listener that adds or removes listeners inside onCancel does
        // not break the loop; listeners run while this object's lock is held.
        for (CancelListener listener : new HashSet<>(cancelListeners)) {
            listener.onCancel();
        }
    }

    synchronized protected void setResult(T result)
    {
        // The flag separates a delivered null result from no result yet.
        this.succeeded = true;
        this.result = result;
    }

    synchronized protected void setError(E error)
    {
        this.error = error;
    }

    @Override
    synchronized public boolean isCanceled() {
        return cancelled;
    }

    @Override
    synchronized public void addCancelListener(CancelListener listener) {
        // A HashSet ignores a duplicate add. A listener added after cancellation is called at
        // once, so no listener misses the cancel.
        cancelListeners.add(listener);

        if (cancelled) {
            listener.onCancel();
        }
    }

    @Override
    synchronized public void removeCancelListener(CancelListener listener) {
        cancelListeners.remove(listener);
    }

    @Override
    synchronized public void throwIfCancelled() throws CancellationException {
        if (isCanceled()) {
            throw new CancellationException();
        }
    }
}
