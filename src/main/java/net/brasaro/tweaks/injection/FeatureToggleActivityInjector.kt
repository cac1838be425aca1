package net.brasaro.tweaks.injection

import net.brasaro.go.activity.FeatureToggleActivity

/**
 * Injects the dependencies of [FeatureToggleActivity].
 */
interface FeatureToggleActivityInjector {
    /**
     * The activity is created by the system, so its dependencies are set on an existing instance
     * instead of passed to a constructor.
     */
    fun inject(activity: FeatureToggleActivity)
}
