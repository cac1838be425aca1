package net.brasaro.go.unifieddayview.callbacks;

import android.view.View;

/**
 * What the day view asks of the screen that holds it: going back, the share button, a restarted
 * search session and a snackbar on the screen's own layout.
 */
public interface DayViewCallbacks {
    void onShown();

    void showShareFragment();

    void onSessionStarted();

    /**
     * The action is shown only when both its text and its listener are given.
     */
    void showDialog(CharSequence message, CharSequence actionText, View.OnClickListener actionClick);
}
