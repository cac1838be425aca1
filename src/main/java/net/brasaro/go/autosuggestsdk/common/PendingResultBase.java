/*
 * A pending result that also acts as a cancellation token and can be cancelled.
 */
package net.brasaro.go.autosuggestsdk.common;

import net.brasaro.go.sdk.common.polling.CancellationToken;

public interface PendingResultBase<T, E> extends CancellationToken {
    /**
     * Cancels this operation.
     */
    void cancel();
}
