/*
 * Combines the analytics and mini-events origin-selection loggers into one
 * CompositeOriginSelectionLogger that callers see as an OriginSelectionLogger.
 */
package net.brasaro.tripplanning.provider

import javax.inject.Provider
import net.brasaro.tripplanning.originselection.logging.AnalyticsOriginSelectionLogger
import net.brasaro.tripplanning.originselection.logging.CompositeOriginSelectionLogger
import net.brasaro.tripplanning.originselection.logging.MiniEventsOriginSelectionLogger
import net.brasaro.tripplanning.originselection.logging.OriginSelectionLogger

abstract class ItineraryLoggerModule {
    companion object {
        /**
         * Each call resolves both Providers with get() and builds a new composite around the
         * instances they return, with the legacy logger first.
         */
        fun createLogger(legacyLogger: Provider<AnalyticsOriginSelectionLogger>, miniEventLogger: Provider<MiniEventsOriginSelectionLogger>)
                : OriginSelectionLogger {
            return CompositeOriginSelectionLogger(legacyLogger.get(), miniEventLogger.get())
        }
    }
}
