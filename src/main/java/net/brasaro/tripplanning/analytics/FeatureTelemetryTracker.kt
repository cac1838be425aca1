/*
 * Sends start and end telemetry mini-events for four features: the combined flow and the date,
 * destination and origin selection steps. Each public method fixes the feature and delegates to
 * one of two private builders. Each builder stamps the event with business domain NONE before
 * passing it to the MiniEventsLogger. The class keeps no state, so it does not enforce that a
 * start precedes its end, and it sends repeated or unmatched calls as they are.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.schemas.Commons
import net.brasaro.schemas.FeatureMonitor.Feature
import net.brasaro.schemas.FeatureMonitor.TelemetryEnded
import net.brasaro.schemas.FeatureMonitor.TelemetryStarted
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

/**
 * Sends feature telemetry start and end events through the [MiniEventsLogger].
 */
class FeatureTelemetryTracker(
    private val miniEventsLogger: MiniEventsLogger,
) {
    /**
     * Every end event is marked successful; this class cannot report a failed end.
     */
    private fun sendTelemetryEnded(feature: Feature) {
        val telemetryEnded =
            TelemetryEnded.newBuilder()
                .setBusinessDomain(Commons.BusinessDomain.NONE)
                .setFeature(feature)
                .setIsSuccessful(true)
                .build()

        miniEventsLogger.logMiniEvent(telemetryEnded)
    }

    private fun sendTelemetryStarted(feature: Feature) {
        val telemetryStarted =
            TelemetryStarted.newBuilder()
                .setBusinessDomain(Commons.BusinessDomain.NONE)
                .setFeature(feature)
                .build()

        miniEventsLogger.logMiniEvent(telemetryStarted)
    }

    fun endCombinedFlow() = sendTelemetryEnded(Feature.COMBINED_FLOW)

    fun startCombinedFlow() = sendTelemetryStarted(Feature.COMBINED_FLOW)

    fun endDateSelection() = sendTelemetryEnded(Feature.SEARCH_COMPONENT_DATE)

    fun startDateSelection() = sendTelemetryStarted(Feature.SEARCH_COMPONENT_DATE)

    fun endDestinationSelection() = sendTelemetryEnded(Feature.SEARCH_COMPONENT_DESTINATION)

    fun startDestinationSelection() = sendTelemetryStarted(Feature.SEARCH_COMPONENT_DESTINATION)

    fun endOriginSelection() = sendTelemetryEnded(Feature.SEARCH_COMPONENT_ORIGIN)

    fun startOriginSelection() = sendTelemetryStarted(Feature.SEARCH_COMPONENT_ORIGIN)
}
