/*
 * Cancellation contract: callers poll state, throw on cancellation, or register listeners to hear
 * of it.
 */
package net.brasaro.go.network.async;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    void throwIfCanceled() throws CancellationException;

    void addCancelListener(CancelListener listener);

    void removeCancelListener(CancelListener cancelListener);

    boolean isCanceled();
}
