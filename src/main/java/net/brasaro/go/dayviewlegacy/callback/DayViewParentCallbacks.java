package net.brasaro.go.dayviewlegacy.callback;

import android.view.View;

/**
 * Parent of the day view list: shows and dismisses the poll timeout snackbar and takes back
 * presses forwarded by the list.
 */
public interface DayViewParentCallbacks {

    void showPollTimeoutSnackbar(CharSequence description, CharSequence actionText, View.OnClickListener actionClick);

    void dismissPollTimeoutSnackbar();

    void onBackPressed();
}
