/*
 * Enumerates which error screen was shown, passed as errorStateShown together with an
 * ErrorEventType.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

enum class ErrorState {
    UNSET_ERROR_STATE,
    ERROR_STATE_NO_RESULTS_RETURNED_SCREEN,
    ERROR_STATE_NO_FILTERED_RESULTS_SCREEN,
    ERROR_STATE_UNEXPECTED_SCREEN
}
