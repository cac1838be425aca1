/*
 * Fans each DateSelectionLogger call out to two delegates, passing the same arguments unchanged to
 * the legacy logger and then to the mini-event logger. It holds no state of its own and does no
 * filtering, so both delegates see every event in the same order. The calls run one after another
 * on the caller's thread, so an exception thrown by the legacy logger stops the mini-event call
 * for that event.
 */
package net.brasaro.tripplanning.dateselectionlogging

import net.brasaro.tripplanning.entity.navigation.LogContext

import org.threeten.bp.LocalDate

/**
 * CompositeDateSelectionLogger routes events to both the Legacy and MiniEvents implementation.
 */
internal class CompositeDateSelectionLogger(
    private val legacyLogger: DateSelectionLogger,
    private val miniEventLogger: DateSelectionLogger
) : DateSelectionLogger {

    /**
     * Every override follows this pattern, legacy delegate first and mini-event delegate second.
     * Keep that order when adding methods to DateSelectionLogger so both sinks stay in step.
     */
    override fun onDateSelectionOpened() {
        legacyLogger.onDateSelectionOpened()
        miniEventLogger.onDateSelectionOpened()
    }

    override fun onDateSelectionClosed() {
        legacyLogger.onDateSelectionClosed()
        miniEventLogger.onDateSelectionClosed()
    }

    override fun durationLimitWarningShown() {
        legacyLogger.durationLimitWarningShown()
        miniEventLogger.durationLimitWarningShown()
    }

    override fun hotelTabSelected() {
        legacyLogger.hotelTabSelected()
        miniEventLogger.hotelTabSelected()
    }

    override fun flightSearchSubmitted(searchParameters: DateSearchParameters) {
        legacyLogger.flightSearchSubmitted(searchParameters)
        miniEventLogger.flightSearchSubmitted(searchParameters)
    }

    override fun dateSelectionLaunched(logContext: LogContext) {
        legacyLogger.dateSelectionLaunched(logContext)
        miniEventLogger.dateSelectionLaunched(logContext)
    }

    override fun hotelSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?) {
        legacyLogger.hotelSelectionChanged(departureDate, returnDate)
        miniEventLogger.hotelSelectionChanged(departureDate, returnDate)
    }

    override fun flightTabSelected() {
        legacyLogger.flightTabSelected()
        miniEventLogger.flightTabSelected()
    }

    override fun hotelSearchSubmitted(searchParameters: DateSearchParameters) {
        legacyLogger.hotelSearchSubmitted(searchParameters)
        miniEventLogger.hotelSearchSubmitted(searchParameters)
    }

    override fun flightSelectionChanged(departureDate: LocalDate?, returnDate: LocalDate?) {
        legacyLogger.flightSelectionChanged(departureDate, returnDate)
        miniEventLogger.flightSelectionChanged(departureDate, returnDate)
    }
}
