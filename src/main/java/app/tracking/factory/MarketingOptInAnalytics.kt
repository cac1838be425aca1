/*
 * Builds marketing opt-in analytics messages and sends them through the mini-events logger;
 * consent is also sent as a named event through the dispatcher. Telemetry start and end messages
 * carry the same advertising domain and feature value, and only the end message holds a success
 * flag.
 */
package app.tracking.factory

import net.brasaro.schemas.Commons
import net.brasaro.schemas.FeatureMonitor
import net.brasaro.schemas.MarketingOptInConsentOuterClass.MarketingOptInConsent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class MarketingOptInAnalytics(
    private val miniEventsLogger: MiniEventsLogger,
    private val analyticsDispatcher: AnalyticsDispatcher
) {
    fun logTelemetryEnded(isSuccessful: Boolean) {
        val ended = FeatureMonitor.TelemetryEnded.newBuilder()
            .setBusinessDomain(Commons.BusinessDomain.ADVERTISING)
            .setFeature(FeatureMonitor.Feature.ONBOARDING_MARKETING_OPT_IN_ACCEPTED)
            .setIsSuccessful(isSuccessful)
            .build()
        miniEventsLogger.logMiniEvent(ended)
    }

    fun logConsent(didConsent: Boolean, source: String) {
        // A decline is reported as UNSET_OPT_IN_STATE, and email and push always get the same
        // state.
        val state = if (didConsent) MarketingOptInConsent.OptInState.YES else MarketingOptInConsent.OptInState.UNSET_OPT_IN_STATE
        val optInConsent = MarketingOptInConsent.newBuilder()
            .setIsMarketingOptInAccepted(didConsent)
            .setSource(source)
            .setEmailOptIn(state)
            .setPushOptIn(state)
            .build()
        miniEventsLogger.logMiniEvent(optInConsent)

        // Consent goes out twice: as the protobuf mini event above and as this named event, whose
        // extra data holds only isOptInAccepted, without the source.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "MarketingOptInConsent", object : ExtensionDataProvider {
            override fun fillContext(data: MutableMap<String, Any?>) {
                data["isOptInAccepted"] = didConsent
            }
        })
    }

    fun logTelemetryStarted() {
        val started = FeatureMonitor.TelemetryStarted.newBuilder()
            .setBusinessDomain(Commons.BusinessDomain.ADVERTISING)
            .setFeature(FeatureMonitor.Feature.ONBOARDING_MARKETING_OPT_IN_ACCEPTED)
            .build()
        miniEventsLogger.logMiniEvent(started)
    }

    companion object
}
