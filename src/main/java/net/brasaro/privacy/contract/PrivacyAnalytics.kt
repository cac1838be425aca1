/*
 * Reports privacy actions and marks the start and end of telemetry.
 */
package net.brasaro.privacy.contract

interface PrivacyAnalytics {
    fun trackAction(action: PrivacyAction)
    fun startTelemetry()
    fun endTelemetry()
}
