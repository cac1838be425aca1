/*
 * Joins the analytics and mini-events destination-selection loggers into a
 * CombinedDestinationSelectionLogger, which callers see as a DestinationSelectionEventsLogger.
 */
package net.brasaro.tripplanning.provider

import javax.inject.Provider
import net.brasaro.tripplanning.destinationselection.logging.AnalyticsDestinationSelectionLogger
import net.brasaro.tripplanning.destinationselection.logging.CombinedDestinationSelectionLogger
import net.brasaro.tripplanning.destinationselection.logging.DestinationSelectionEventsLogger
import net.brasaro.tripplanning.destinationselection.logging.MiniEventsDestinationSelectionLogger

abstract class TripLoggerModule {
    companion object {
        /**
         * Each Provider is resolved with get() as soon as this runs, so both loggers are obtained
         * eagerly and passed in a fixed order: the analytics logger first, then the mini-events
         * logger.
         */
        fun createLogger(legacyLogger: Provider<AnalyticsDestinationSelectionLogger>, miniEventLogger: Provider<MiniEventsDestinationSelectionLogger>)
                : DestinationSelectionEventsLogger {
            return CombinedDestinationSelectionLogger(
                    legacyLogger.get() as DestinationSelectionEventsLogger,
                    miniEventLogger.get() as DestinationSelectionEventsLogger)
        }
    }
}
