package net.brasaro.go.sdk.common.polling;

import java.util.concurrent.CancellationException;

import net.brasaro.go.network.async.CancelListener;

/**
 * Lets a running request learn that its caller no longer wants the result.
 */
public interface CancellationToken {
    boolean isCanceled();

    void addCancelListener(CancelListener cancelListener);

    void removeCancelListener(CancelListener cancelListener);

    void throwIfCancelled() throws CancellationException;
}
