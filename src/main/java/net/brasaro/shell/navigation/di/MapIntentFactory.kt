/*
 * Builds intents from a map of ActivityId to lambda. An unregistered id throws
 * IllegalArgumentException naming that id rather than returning null.
 */
package net.brasaro.shell.navigation.di

import android.content.Context
import android.content.Intent

class MapIntentFactory(
    private val intentFactories: Map<ActivityId, (Context, Any?) -> Intent>
) : IntentFactory {
    override fun newIntent(activityId: ActivityId, context: Context, navigationParam: Any?): Intent {
        return intentFactories[activityId]
            ?.invoke(context, navigationParam)
            ?: throw IllegalArgumentException("No intent factory registered for $activityId")
    }
}
