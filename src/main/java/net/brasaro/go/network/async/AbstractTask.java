package net.brasaro.go.network.async;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * A default implementation for a task that can be used by client.
 */
public abstract class AbstractTask<T, E extends Exception> implements Task<T, E> {

    /** Result of the task. */
    protected T result;
    /** Error of the task. */
    protected E error;

    /** Set of listeners to be notified when the task is cancelled. */
    private Set<CancelListener> cancelListeners = new HashSet<>();

    /** True if this job has been canceled. */
    private boolean canceled = false;

    /** True once a result has been set. */
    protected boolean done = false;

    /**
     * Throws so that running work can stop once the task is canceled.
     */
    @Override
    public synchronized void throwIfCanceled() throws CancellationException {
        if (isCanceled()) {
            throw new CancellationException();
        }
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public synchronized void addCancelListener(CancelListener listener) {
        // A listener added after cancellation is notified immediately, so it never misses the
        // event.
        cancelListeners.add(listener);

        if (canceled) {
            listener.onCancel();
        }
    }

    @Override
    public synchronized void cancel() {
        // Every call notifies all listeners again, even if the task was already canceled.
        canceled = true;

        for (CancelListener listener : new HashSet<>(cancelListeners)) {
            listener.onCancel();
        }
    }

    @Override
    public synchronized void removeCancelListener(CancelListener listener) {
        cancelListeners.remove(listener);
    }

    /**
     * Report an error for the task.
     * <p>
     * The error is delivered to the client either by calling this
     * method directly or subsequently after the client has set the callback.
     *
     * @param e error
     */
    protected synchronized void setError(E e) {
        // Leaves done untouched, so an error and a result can both be stored.
        error = e;
    }

    /**
     * Report a result for the task.
     * <p/>
     * The result is delivered to the client either by calling this
     * method directly or subsequently after the client has set the callback.
     *
     * @param result result
     */
    protected synchronized void setResult(T result) {
        // done marks a result as set, even when that result is null.
        done = true;
        this.result = result;
    }
}
