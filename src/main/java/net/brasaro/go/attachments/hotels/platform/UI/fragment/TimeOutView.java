package net.brasaro.go.attachments.hotels.platform.UI.fragment;

/**
 * A hotels screen whose search can time out: it shows the timeout error, tells whether it is
 * showing, and hears which way the user left it (a new search or the same one again).
 */
public interface TimeOutView {
    void showTimeOutError();

    boolean hasTimeoutError();

    void onTimeOutNewSearchSelected();

    void onTimeOutRestartSearchSelected();
}
