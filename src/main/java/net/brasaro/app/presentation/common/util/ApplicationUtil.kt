/*
 * Adds Application extensions for activity lifecycle callbacks. onAcitivityCreatedOneTime
 * unregisters its callback before running the handler, so only the first activity creation after
 * registration is reported. activityLifeCycle lets the caller set resume and pause blocks, then
 * registers one callback that runs them for every activity. It skips registration when neither
 * block was set.
 */
@file:JvmName("ApplicationUtil")

package net.brasaro.app.presentation.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import net.brasaro.shell.android.application.lifecycle.ActivityLifecycleAdapter

/**
 * Responds to Activity creation only once
 */
fun Application.onAcitivityCreatedOneTime(created: (Activity, Bundle?) -> Unit) {
    registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Unregistering before calling the handler means that even a throwing handler is never
            // reached again.
            this@onAcitivityCreatedOneTime.unregisterActivityLifecycleCallbacks(this)
            created(activity, savedInstanceState)
        }
    })
}

/**
 * Register activity lifecycles
 */
fun Application.activityLifeCycle(block: AppActivityLifecycleScope.() -> Unit) {
    val lifecycleScope = AppActivityLifecycleScope()
    lifecycleScope.block()
    if (lifecycleScope.onPauseBlock != null || lifecycleScope.onResumeBlock != null) {
        this.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                lifecycleScope.onResumeBlock?.invoke(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                lifecycleScope.onPauseBlock?.invoke(activity)
            }
        })
    }
}
