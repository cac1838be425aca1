/*
 * Declares building an Intent for an ActivityId, with an optional navigation argument.
 */
package net.brasaro.shell.navigation.di

import android.content.Context
import android.content.Intent

interface IntentFactory {
    fun newIntent(activityId: ActivityId, context: Context, navigationParam: Any? = null): Intent
}
