/*
 * Lifecycle wiring shared by the hotels activities. Each activity is registered with the stack
 * helper from onCreate to onDestroy, activity results are passed on to that helper, and start and
 * stop go to every injected callback. The fields are package-private and must be set by injection
 * before onCreate, or their first use throws NullPointerException.
 */
package net.brasaro.go.attachments.hotels.platform.UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

import net.brasaro.go.core.activity.base.ActivityStartStopCallback;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.shell.applaunch.monitoring.AppLaunchMonitor;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.navigation.param.reactnative.ActivityStackLifecycleHelper;
import net.brasaro.shell.ui.base.BaseActivity;

/**
 * Base of the hotels attachment's activities: tells the start/stop callbacks when the screen is
 * shown and hidden, and keeps the screen on the activity stack while it lives. Each screen answers
 * its error dialogs.
 */
public abstract class HotelBaseActivity extends BaseActivity implements ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Injected fields; only the callback set and the stack helper are used in this class.
     */
    Context hotelBaseActivityApplicationContext;
    Set<ActivityStartStopCallback> activityStartStopCallbacks;
    ShellNavigationHelper shellNavigationHelper;
    AppLaunchMonitor appLaunchMonitor;
    ActivityStackLifecycleHelper activityStackLifecycleHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed after super.onCreate and popped in onDestroy before super, so the helper holds
        // the activity only while it is alive.
        activityStackLifecycleHelper.pushActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Callbacks run in the injected Set's iteration order, so none may rely on another running
        // first.
        for (ActivityStartStopCallback callback : activityStartStopCallbacks) {
            callback.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityStartStopCallback callback : activityStartStopCallbacks) {
            callback.onActivityStopped(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stack helper gets the result after the framework's own handling.
        activityStackLifecycleHelper.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onDestroy() {
        activityStackLifecycleHelper.popActivity(this);
        super.onDestroy();
    }

}
