/*
 * Turns onboarding events into generated schema messages and passes each built message to the
 * injected MiniEventsLogger. A deeplink outcome becomes a DeferredDeeplinkFetchFinished event. The
 * flow's start and end become TelemetryStarted and TelemetryEnded events for the ONBOARDING_FLOW
 * feature, with BusinessDomain NONE. The class keeps no state, so its methods can be called in any
 * order.
 */
package net.brasaro.onboarding.analytics

import net.brasaro.onboarding.contract.DeeplinkResult
import net.brasaro.schemas.Commons
import net.brasaro.schemas.FeatureMonitor
import net.brasaro.schemas.PrivacyPolicyConsent
import net.brasaro.schemas.PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.FetchResultOptions
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class OnboardingLogger(private val miniEventsLogger: MiniEventsLogger) {

    fun logDeeplinkFetchFinished(deeplinkResult: DeeplinkResult) {

        val builder = PrivacyPolicyConsent.DeferredDeeplinkFetchFinished.newBuilder()
        // The when covers every DeeplinkResult constant and has no else branch, so a new constant
        // will not compile here until it is mapped to a FetchResultOptions value.
        val result = when (deeplinkResult) {
            DeeplinkResult.WITH_DEEPLINK -> FetchResultOptions.DEFERRED_DEEPLINK
            DeeplinkResult.NO_DEEPLINK -> FetchResultOptions.NO_DEFERRED_DEEPLINK
            DeeplinkResult.TIMEOUT -> FetchResultOptions.TIMEOUT
        }

        val miniEvent = builder.setFetchResult(result).build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }

    fun logTelemetryEnded() {
        val event =
                FeatureMonitor
                        .TelemetryEnded
                        .newBuilder()
                        .setBusinessDomain(Commons.BusinessDomain.NONE)
                        .setFeature(FeatureMonitor.Feature.ONBOARDING_FLOW)
        miniEventsLogger.logMiniEvent(event.build())
    }

    fun logTelemetryStarted() {
        val event =
                FeatureMonitor
                        .TelemetryStarted
                        .newBuilder()
                        .setBusinessDomain(Commons.BusinessDomain.NONE)
                        .setFeature(FeatureMonitor.Feature.ONBOARDING_FLOW)
        miniEventsLogger.logMiniEvent(event.build())
    }
}
