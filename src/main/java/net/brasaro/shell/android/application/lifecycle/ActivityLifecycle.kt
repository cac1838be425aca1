package net.brasaro.shell.android.application.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * By using this function, you can get a notification of activity lifecycle events
 */
fun Application.activityLifeCycle(block: ActivityCallbacks.() -> Unit) {
    val callbacks = ActivityCallbacks().apply(block)
    // Nothing is registered when the block sets no handler, so an empty block adds no listener.
    if (callbacks.pausedCallback != null || callbacks.resumedCallback != null) {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityPaused(activity: Activity) {
                callbacks.pausedCallback?.invoke(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                callbacks.resumedCallback?.invoke(activity)
            }
        })
    }
}

/**
 * By using this function, you can get a notification of an activity created event only once
 */
fun Application.onAcitivityCreatedOneTime(created: (Activity, Bundle?) -> Unit) {
    registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Unregister before invoking so only the first created activity is reported, even if
            // created throws.
            unregisterActivityLifecycleCallbacks(this)
            created(activity, savedInstanceState)
        }
    })
}
