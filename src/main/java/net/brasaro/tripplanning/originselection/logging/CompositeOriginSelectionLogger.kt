/*
 * Fans each logging call out to two OriginSelectionLogger instances, passing the same arguments
 * unchanged. In all six methods the legacy logger is called first and the mini-events logger
 * second. Nothing catches exceptions, so if the first logger throws, the second never receives
 * that event.
 */
package net.brasaro.tripplanning.originselection.logging

import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.di.destination.LocationCallback2.LocationError

/**
 * Wrapper logger class which allows to send events to multiple loggers
 */
class CompositeOriginSelectionLogger(private val originSelectionLegacyEventsLogger: OriginSelectionLogger, private val originSelectionMiniEventsLogger: OriginSelectionLogger) : OriginSelectionLogger {

    override fun logCurrentLocationRequestFailed(errorType: LocationError, isLocationEnabled: Boolean) {
        originSelectionLegacyEventsLogger.logCurrentLocationRequestFailed(errorType, isLocationEnabled)
        originSelectionMiniEventsLogger.logCurrentLocationRequestFailed(errorType, isLocationEnabled)
    }

    override fun logCurrentLocationItemSelected(itemId: String, isPermissionRequested: Boolean) {
        originSelectionLegacyEventsLogger.logCurrentLocationItemSelected(itemId, isPermissionRequested)
        originSelectionMiniEventsLogger.logCurrentLocationItemSelected(itemId, isPermissionRequested)
    }

    override fun logAutosuggestItemSelected(itemId: String) {
        originSelectionLegacyEventsLogger.logAutosuggestItemSelected(itemId)
        originSelectionMiniEventsLogger.logAutosuggestItemSelected(itemId)
    }

    override fun logRecentItemSelected(itemId: String, position: Int, recentCount: Int) {
        originSelectionLegacyEventsLogger.logRecentItemSelected(itemId, position, recentCount)
        originSelectionMiniEventsLogger.logRecentItemSelected(itemId, position, recentCount)
    }

    override fun logSelectionLaunched(logContext: LogContext) {
        originSelectionLegacyEventsLogger.logSelectionLaunched(logContext)
        originSelectionMiniEventsLogger.logSelectionLaunched(logContext)
    }

    /**
     * This event has no arguments, so both delegates receive a bare call.
     */
    override fun logCurrentLocationRequested() {
        originSelectionLegacyEventsLogger.logCurrentLocationRequested()
        originSelectionMiniEventsLogger.logCurrentLocationRequested()
    }
}
