/*
 * Holds the cancel state, cancel listeners, and the result or error of an asynchronous operation,
 * with every method synchronized on the task itself. cancel sets the flag and notifies a snapshot
 * of the listeners while holding the lock. A listener added after cancellation is notified at
 * once, so late registrants such as the HTTP adapter still abort their work.
 */
package net.brasaro.autosuggest.task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.brasaro.autosuggestcontract.callback.CancelListener;
import net.brasaro.autosuggestcontract.callback.CancelableOperation;

/**
 * Thread-safe cancellable task
 */
public abstract class AbstractCancellableTask<T, E extends Exception> implements CancelableOperation<T, E> {
    private Set<CancelListener> listeners = new HashSet<>();
    /**
     * Set only by cancel, and never reset to false.
     */
    private boolean canceled = false;
    protected boolean completed = false;
    protected T result;
    protected E error;

    @Override
    public synchronized void throwIfCanceled() throws CancellationException {
        if (isCanceled()) {
            throw new CancellationException();
        }
    }

    @Override
    public synchronized void removeCancelListener(CancelListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void addCancelListener(CancelListener listener) {
        listeners.add(listener);
        if (canceled) {
            listener.onCancel();
        }
    }

    @Override
    public synchronized void cancel() {
        canceled = true;
        // Iterates over a copy so that a listener removing itself during onCancel does not cause a
        // ConcurrentModificationException.
        for (CancelListener listener : new HashSet<>(listeners)) {
            listener.onCancel();
        }
    }

    protected synchronized void setError(E error) {
       this.error = error;
    }

    /**
     * completed marks that a result has been set, because a null result is allowed and so cannot
     * serve as the marker.
     */
    protected synchronized void setResult(T result) {
        completed = true;
        this.result = result;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }
}
