package net.brasaro.go.core.activity.base;

import android.app.Activity;

/**
 * Told when an activity of the app becomes visible and when it stops being visible.
 */
public interface ActivityStartStopCallback {

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
