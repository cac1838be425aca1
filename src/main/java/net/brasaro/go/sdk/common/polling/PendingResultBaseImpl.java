package net.brasaro.go.sdk.common.polling;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.brasaro.go.network.async.CancelListener;

/**
 * base implementation for representing an asynchronous operation
 * 
 * @param <T> the type of the expected result
 * @param <E> the type of returned error
 */
public abstract class PendingResultBaseImpl <T, E extends Exception> implements PendingResultBase<T, E> {

    /**
     * Guarded by this object's monitor. Listeners must not add or remove listeners from onCancel,
     * because that would change the set during iteration.
     */
    private Set<CancelListener> cancelListeners = new HashSet<>();
    private boolean cancelled = false;

    protected T result;
    protected E error;
    /**
     * Kept apart from result so that a null result still counts as success.
     */
    protected boolean succeeded = false;

    /**
     * Cancels the pending operation without interrupting
     * any underlying threads.
     */
    @Override
    public synchronized void cancel() {
        // Set before notifying, so listeners that call isCanceled or throwIfCancelled already see
        // true.
        cancelled = true;

        for (CancelListener cancelListener : cancelListeners) {
            // Listeners run on the cancelling thread while this lock is held.
            cancelListener.onCancel();
        }
    }

    protected synchronized void setResult(T result) {
        succeeded = true;
        this.result = result;
    }

    protected synchronized void setError(E error) {
        // Leaves succeeded and result as they are, so an object can hold both a result and an
        // error.
        this.error = error;
    }

    /**
     * Indicates whether the pending operation was cancelled.
     * 
     * @return true if the pending operation was cancelled
     */
    @Override
    public synchronized boolean isCanceled() {
        return this.cancelled;
    }

    /**
     * Adds a {@link CancelListener} to be called when the pending operation is cancelled.
     *
     * @param cancelListener the cancel listener to add
     */
    @Override
    public synchronized void addCancelListener(CancelListener cancelListener) {
        cancelListeners.add(cancelListener);

        // A listener added after cancel is called at once, so no cancellation is missed; it still
        // stays in the set.
        if (this.cancelled) {
            cancelListener.onCancel();
        }
    }

    /**
     * Removes a {@link CancelListener}.
     *
     * @param cancelListener the cancel listener to remove
     */
    @Override
    public synchronized void removeCancelListener(CancelListener cancelListener) {
        // Removing a listener that is not in the set does nothing.
        cancelListeners.remove(cancelListener);
    }

    /**
     * Throws a {@link CancellationException} when cancellation was requested for the current call.
     */
    @Override
    public synchronized void throwIfCancelled() throws CancellationException {
        if (this.isCanceled()) {
            throw new CancellationException();
        }
    }
    
}
