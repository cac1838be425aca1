/*
 * Sends flight-search error events to the analytics logger, tagging each one with the current
 * search guid and the view id for the given search config. Thrown errors go through reportError,
 * which takes the state, type and details from ErrorEventMapper. Search-state changes go through
 * onSearchStateChanged: code 5 becomes a no-filtered-results event and code 4 becomes a no-results
 * event. The only mutable state is the timestamp that throttles no-filtered-results events.
 */
package net.brasaro.go.dayview.analytics

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_FOR_APPLIED_FILTERS
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType.ERROR_EVENT_TYPE_NO_RESULTS_RETURNED
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState.ERROR_STATE_NO_FILTERED_RESULTS_SCREEN
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState.ERROR_STATE_NO_RESULTS_RETURNED_SCREEN
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsAnalyticsException
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger

class FlightsCompareErrorReporter(
    private val logger: FlightsCompareAnalyticsLogger,
    private val guidsProvider: SearchGuidsProvider,
    private val timeProvider: TimeProvider,
    private val errorDataProvider: ErrorEventMapper
) {

    /**
     * Starts at construction time, so a no-filtered-results report that arrives within 50 ms of
     * creating the reporter is dropped.
     */
    private var lastNoFilteredResultsTime = timeProvider.getCurrentTimeMillis()

    private fun reportNoResults(searchConfig: SearchConfig?) {
        sendErrorEvent(
            searchConfig,
            ERROR_STATE_NO_RESULTS_RETURNED_SCREEN,
            ERROR_EVENT_TYPE_NO_RESULTS_RETURNED
        )
    }

    /**
     * The exception details default to null; only reportError passes them.
     */
    private fun sendErrorEvent(
        searchConfig: SearchConfig?,
        errorState: ErrorState,
        errorType: ErrorEventType,
        exception: FlightsAnalyticsException? = null
    ) {
        logger.logFlightsError(
            guidsProvider.getSearchGuid(),
            guidsProvider.getViewId(searchConfig),
            errorState,
            errorType,
            exception
        )
    }

    private fun reportNoFilteredResults(searchConfig: SearchConfig?) {
        // Skips events that come within 50 ms of the last reported one
        val now = timeProvider.getCurrentTimeMillis()

        // The check is strict and uses the last event sent, not the last one seen. With a stored
        // time of 1000, a call at 1030 is skipped, a call at 1060 is sent and stored, and a call
        // at 1090 is skipped.
        if (now - lastNoFilteredResultsTime > 50) {
            sendErrorEvent(
                searchConfig = searchConfig,
                errorState = ERROR_STATE_NO_FILTERED_RESULTS_SCREEN,
                errorType = ERROR_EVENT_TYPE_NO_RESULTS_FOR_APPLIED_FILTERS
            )
            lastNoFilteredResultsTime = now
        }
    }

    fun reportError(
        throwable: Throwable,
        searchConfig: SearchConfig?,
        someResultsAreAvailable: Boolean
    ) = sendErrorEvent(
        searchConfig,
        errorDataProvider.getErrorState(someResultsAreAvailable),
        errorDataProvider.getErrorEventType(throwable),
        errorDataProvider.getErrorDetails(throwable)
    )

    fun onSearchStateChanged(state: Int, searchConfig: SearchConfig?) {
        // Any state other than 5 or 4 reports nothing.
        when (state) {
            5 -> {
                reportNoFilteredResults(searchConfig)
            }
            4 -> {
                reportNoResults(searchConfig)
            }
        }
    }
}
