/*
 * Fans every destination-selection event out to two loggers of the same interface, so one call
 * reaches both targets. Each method calls the legacy logger first and the mini-events logger
 * second, with the same arguments, unchanged. The class keeps no state and catches nothing. An
 * exception from the first logger therefore stops the second from being called for that event.
 */
package net.brasaro.tripplanning.destinationselection.logging

import net.brasaro.tripplanning.entity.navigation.LogContext

/**
 * Either argument may be any DestinationSelectionEventsLogger. Which constructor slot it fills
 * decides only whether it is called first or second.
 */
class CombinedDestinationSelectionLogger(
    private val destinationSelectionLegacyEventsLogger: DestinationSelectionEventsLogger,
    private val destinationSelectionMiniEventsLogger: DestinationSelectionEventsLogger
) : DestinationSelectionEventsLogger {

    /**
     * Every method below keeps the same order, legacy then mini-events. Swapping it in one method
     * would make that event's two records arrive in the opposite order from all the others.
     */
    override fun logOriginAutoFailed() {
        destinationSelectionLegacyEventsLogger.logOriginAutoFailed()
        destinationSelectionMiniEventsLogger.logOriginAutoFailed()
    }

    override fun logSelectionLaunched(logContext: LogContext) {
        destinationSelectionLegacyEventsLogger.logSelectionLaunched(logContext)
        destinationSelectionMiniEventsLogger.logSelectionLaunched(logContext)
    }

    /**
     * This call is forwarded to both loggers even though the analytics logger treats it as a
     * no-op. The composite therefore needs no knowledge of which events each target records.
     */
    override fun logCarHireSearchTapped() {
        destinationSelectionLegacyEventsLogger.logCarHireSearchTapped()
        destinationSelectionMiniEventsLogger.logCarHireSearchTapped()
    }

    override fun logEverywhereItemSelected(originEntityId: String) {
        destinationSelectionLegacyEventsLogger.logEverywhereItemSelected(originEntityId)
        destinationSelectionMiniEventsLogger.logEverywhereItemSelected(originEntityId)
    }

    override fun logItemSelected(itemId: String) {
        destinationSelectionLegacyEventsLogger.logItemSelected(itemId)
        destinationSelectionMiniEventsLogger.logItemSelected(itemId)
    }

    /**
     * hasWeather and hasPrice are forwarded to both loggers exactly as given. What each target
     * does with them is up to that target.
     */
    override fun logRecentItemSelected(itemId: String, hasWeather: Boolean, hasPrice: Boolean, position: Int, recentCount: Int) {
        destinationSelectionLegacyEventsLogger.logRecentItemSelected(itemId, hasWeather, hasPrice, position, recentCount)
        destinationSelectionMiniEventsLogger.logRecentItemSelected(itemId, hasWeather, hasPrice, position, recentCount)
    }

    override fun logMultiCitySearchTapped() {
        destinationSelectionLegacyEventsLogger.logMultiCitySearchTapped()
        destinationSelectionMiniEventsLogger.logMultiCitySearchTapped()
    }

    override fun logHeaderOriginTapped() {
        destinationSelectionLegacyEventsLogger.logHeaderOriginTapped()
        destinationSelectionMiniEventsLogger.logHeaderOriginTapped()
    }

    override fun logHotelsSearchTapped() {
        destinationSelectionLegacyEventsLogger.logHotelsSearchTapped()
        destinationSelectionMiniEventsLogger.logHotelsSearchTapped()
    }

    override fun logCancelTapped() {
        destinationSelectionLegacyEventsLogger.logCancelTapped()
        destinationSelectionMiniEventsLogger.logCancelTapped()
    }
}
