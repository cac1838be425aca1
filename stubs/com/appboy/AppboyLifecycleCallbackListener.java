// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Opens a session when an activity starts and closes it when the activity stops. The classes in
 * the blacklist are kept out of in-app messaging, which this stand-in never shows anyway.
 */
public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private final Set<Class<?>> inAppMessagingRegistrationBlacklist;

    public AppboyLifecycleCallbackListener(Set<Class<?>> inAppMessagingRegistrationBlacklist) {
        this.inAppMessagingRegistrationBlacklist = new HashSet<>(inAppMessagingRegistrationBlacklist);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Appboy.getInstance(activity.getApplicationContext()).openSession(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Appboy.getInstance(activity.getApplicationContext()).closeSession(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
