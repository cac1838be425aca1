/*
 * Implements PrivacyAnalytics by building schema event objects and passing each one to the
 * mini-events logger. The two telemetry calls bracket the privacy policy appearance under the same
 * feature and the NONE business domain, and the end event is always marked successful. trackAction
 * maps the local enum onto the schema's action options.
 */
package net.brasaro.privacy.navigation

import net.brasaro.privacy.contract.PrivacyAction
import net.brasaro.privacy.contract.PrivacyAnalytics
import net.brasaro.schemas.Commons
import net.brasaro.schemas.FeatureMonitor
import net.brasaro.schemas.PrivacyPolicyConsent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class PrivacyAnalyticsLogger(
    private val miniEventsLogger: MiniEventsLogger
) : PrivacyAnalytics {

    override fun startTelemetry() {
        val telemetryStartedEvent = FeatureMonitor.TelemetryStarted.newBuilder()
            .setBusinessDomain(Commons.BusinessDomain.NONE)
            .setFeature(FeatureMonitor.Feature.PRIVACY_POLICY_APPEARED)
            .build()
        miniEventsLogger.logMiniEvent(telemetryStartedEvent)
    }

    override fun endTelemetry() {
        val telemetryEndedEvent = FeatureMonitor.TelemetryEnded.newBuilder()
            .setBusinessDomain(Commons.BusinessDomain.NONE)
            .setFeature(FeatureMonitor.Feature.PRIVACY_POLICY_APPEARED)
            .setIsSuccessful(true)
            .build()
        miniEventsLogger.logMiniEvent(telemetryEndedEvent)
    }

    override fun trackAction(action: PrivacyAction) {
        // The when is exhaustive over PrivacyAction, so a new enum value stops compilation until
        // it is mapped here.
        val options = when (action) {
            PrivacyAction.BACK_PRESSED -> PrivacyPolicyConsent.PrivacySettingsAction.PrivacySettingsActionOptions.BACK_PRESSED
            PrivacyAction.SAVE_SETTING_PRESSED -> PrivacyPolicyConsent.PrivacySettingsAction.PrivacySettingsActionOptions.SAVE_SETTING_PRESSED
        }
        val event = PrivacyPolicyConsent.PrivacySettingsAction.newBuilder()
            .setAction(options)
            .build()
        miniEventsLogger.logMiniEvent(event)
    }
}
