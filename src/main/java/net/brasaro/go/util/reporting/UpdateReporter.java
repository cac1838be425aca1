package net.brasaro.go.util.reporting;

import android.app.Activity;

/**
 * Reports app updates to the user while an activity is registered with it.
 */
public interface UpdateReporter {

    void register(Activity activity);

    void unregister();
}
