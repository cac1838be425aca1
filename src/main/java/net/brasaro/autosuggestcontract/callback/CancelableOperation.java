package net.brasaro.autosuggestcontract.callback;

/**
 * A CancelableOperation is wrapper for arbitrary long-running task that can be cancelled.
 */
public interface CancelableOperation<T, E> extends CancelToken {

    /**
     * Aborts the long-running operation associated with this CancelableOperation.
     * <p/>
     * Use {@link #isCanceled} to check whether the operation has actually been cancelled.
     * Use {@link CancelListener} to receive callbacks when the operation has actually been cancelled.
     */
    void cancel();
}
