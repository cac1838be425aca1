/*
 * Runs a fixed list of context functions against each activity as the lifecycle reports its
 * creation.
 */
package net.brasaro.shell.startheme

import android.app.Activity
import android.content.Context
import android.os.Bundle
import net.brasaro.shell.android.application.lifecycle.ActivityLifecycleAdapter

/**
 * Applies every modifier to each activity when it is created.
 */
class ModifierLifecycleCallbacks(private val modifiers: List<(Context) -> Unit>): ActivityLifecycleAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Modifiers run in list order, so a later one can override theme attributes an earlier one
        // set.
        modifiers.forEach { modifier ->
            modifier(activity)
        }
    }
}
