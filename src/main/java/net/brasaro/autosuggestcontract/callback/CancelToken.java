package net.brasaro.autosuggestcontract.callback;

import java.util.concurrent.CancellationException;

/**
 * Cancellation state for long-running work. Work can poll isCanceled, call throwIfCanceled, or
 * register a CancelListener to hear about cancellation.
 */
public interface CancelToken {
    /**
     * Raises {@link CancellationException} if canceled.
     */
    void throwIfCanceled() throws CancellationException;

    /**
     * Adds a listener which gets invoked when this CancelToken is canceled.
     */
    void addCancelListener(CancelListener listener);

    /**
     * Removes a listener which was previously added with {@link #addCancelListener}.
     */
    void removeCancelListener(CancelListener listener);

    /**
     * Whether this token has been cancelled.
     */
    boolean isCanceled();
}
