/*
 * Removes a saved flight. It first logs a remove-tapped event, then asks the interactor to delete
 * the flight and reports the outcome through callbacks. On success the itinerary is dropped from
 * the shared status manager before the success callback runs, so status lookups are already
 * updated when the caller reacts.
 */
package net.brasaro.trips.savedflights.booking

import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.trips.savedflights.SavedFlightsInteractor
import net.brasaro.trips.savedflights.SavedFlightsManager
import net.brasaro.trips.savedflights.analytics.SavedFlightsMiniEventLogger
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import net.brasaro.trips.savedflights.contract.SavedFlightReference

class SavedFlightRemover(
    private val tripsSavedFlightsDataHandler: SavedFlightsInteractor,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val eventsLogger: SavedFlightsMiniEventLogger,
    private val savedFlightsStatusManager: SavedFlightsManager,
) :
    SavedFlightActionsHandler {

    override fun removeFlight(
        savedFlightReference: SavedFlightReference,
        location: SavedFlightPosition,
        onRemoveSuccess: (confirmationTitle: String) -> Unit,
        onRemoveFailure: () -> Unit
    ) {
        // log mini event
        val params = savedFlightReference.getSaveFlightsProperties(culturePreferencesRepository.currency.code)
        // Nothing is logged when the reference has no legs, but the delete still goes ahead.
        params?.let {
            eventsLogger.logRemoveTapped(params, location)
        }

        // do actual remove
        tripsSavedFlightsDataHandler.deleteFlight(savedFlightReference) { result ->
            if (result.isSuccess) {
                // A success carrying a null response neither updates the status manager nor calls
                // either callback.
                result.getOrNull()?.let { response ->
                    savedFlightsStatusManager.removeItinerary(savedFlightReference.itineraryId)
                    onRemoveSuccess(response.title)
                }
            }
            // For a Result exactly one of isSuccess and isFailure holds, so at most one callback
            // fires.
            if (result.isFailure) { onRemoveFailure() }
        }
    }
}
