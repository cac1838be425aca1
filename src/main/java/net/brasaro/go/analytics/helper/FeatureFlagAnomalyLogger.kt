package net.brasaro.go.analytics.helper

/**
 * A helper to gather the IsEnabled result and log when it has changed.
 */
interface FeatureFlagAnomalyLogger {

    /**
     * Stores the values seen at init so logStartSession can compare against them.
     */
    fun logInit(configurationManagerId: String, isEnabled: Boolean)
    fun logStartSession(configurationManagerId: String, isEnabled: Boolean)
}
