/*
 * Supplies a function that, on each call, builds a new-task Intent for FeatureToggleActivity bound
 * to the given Application.
 */
package net.brasaro.tweaks.injection

import android.app.Application
import android.content.Intent
import net.brasaro.go.activity.FeatureToggleActivity

open class TweaksAppModule {

    fun provideFeatureToggleIntentProvider(application: Application): () -> Intent {
        return {
            Intent(application, FeatureToggleActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
