/*
 * Receives the affected activity when an activity starts and when it stops.
 */
package net.brasaro.shell.ui.activity;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
