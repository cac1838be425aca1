package net.brasaro.go.network.async;

/**
 * Called by a Cancellable each time it is cancelled.
 */
public interface CancelListener {

    /**
     * Event that a Cancellable has been cancelled.
     */
    void onCancel();
}
