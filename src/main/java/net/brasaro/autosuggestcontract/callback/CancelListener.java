package net.brasaro.autosuggestcontract.callback;

/**
 * Implement this interface to receive callbacks when CancelToken's are cancelled.
 */
public interface CancelListener {

    /**
     * Called when the corresponding CancelToken has been cancelled.
     */
    void onCancel();

}
