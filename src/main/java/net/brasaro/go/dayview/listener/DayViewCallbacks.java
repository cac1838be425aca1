package net.brasaro.go.dayview.listener;

import android.view.View;

/**
 * Implemented by the host of the older day view list (FlightsDayViewParentFragment), which the list calls back.
 */
public interface DayViewCallbacks {

    void showSnackBar(String text, String action, View.OnClickListener listener);

    void tryToAddNpsFragment();

    void onBackUpNavigationPressed();
}
