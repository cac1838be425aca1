/*
 * Translates the contract's ErrorState into FlightsCompare.ErrorStateShown, keeping all four names
 * unchanged. FlightsErrorEventMapper uses it for the event's error-state-shown field.
 */
package net.brasaro.go.analytics.search.results.errors

import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState
import net.brasaro.schemas.FlightsCompare

class ErrorStateShownMapper : (ErrorState) -> FlightsCompare.ErrorStateShown {
    override fun invoke(from: ErrorState): FlightsCompare.ErrorStateShown {
        // This when is exhaustive, so a new ErrorState must be mapped here before the code builds.
        return when (from) {
            ErrorState.UNSET_ERROR_STATE -> FlightsCompare.ErrorStateShown.UNSET_ERROR_STATE
            ErrorState.ERROR_STATE_NO_RESULTS_RETURNED_SCREEN -> FlightsCompare.ErrorStateShown.ERROR_STATE_NO_RESULTS_RETURNED_SCREEN
            ErrorState.ERROR_STATE_NO_FILTERED_RESULTS_SCREEN -> FlightsCompare.ErrorStateShown.ERROR_STATE_NO_FILTERED_RESULTS_SCREEN
            ErrorState.ERROR_STATE_UNEXPECTED_SCREEN -> FlightsCompare.ErrorStateShown.ERROR_STATE_UNEXPECTED_SCREEN
        }
    }
}
