/*
 * Saves a flight into a new or existing trip and logs the matching analytics events.
 * logSavedFlight records only the initial save tap. saveFlight records the trip choice, calls the
 * interactor and, on success, marks the itinerary as saved in the shared status manager before it
 * builds the confirmation toast. Both paths build the same first-leg event parameters, priced in
 * the currency from the culture preferences.
 */
package net.brasaro.trips.savedflights.booking

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.navigation.TripUpdateToastViewModel
import net.brasaro.trips.savedflights.SavedFlightsInteractor
import net.brasaro.trips.savedflights.SavedFlightsManager
import net.brasaro.trips.savedflights.analytics.SavedFlightsMiniEventLogger
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import net.brasaro.trips.savedflights.contract.SavedFlightReference
import net.brasaro.trips.savedflights.contract.SavedFlightSource
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator
import net.brasaro.trips.savedflights.daterange.formatDateRange

class SavedFlightSaver(
    private val tripsSavedFlightsDataHandler: SavedFlightsInteractor,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val eventsLogger: SavedFlightsMiniEventLogger,
    private val savedFlightsStatusManager: SavedFlightsManager,
    private val stringResources: StringResources,
    private val dateTimeFormatter: DateTimeFormatter
) : SavedFlightsCoordinator {

    /**
     * Only logs the tap and performs no save; nothing is logged when the reference has no legs.
     */
    override fun logSavedFlight(
        flightReference: SavedFlightReference,
        location: SavedFlightPosition
    ) {
        // log mini event
        val params = flightReference.getSaveFlightsProperties(culturePreferencesRepository.currency.code)
        params?.let {
            eventsLogger.logSaveTapped(params, location)
        }
    }

    override fun saveFlight(
        flightReference: SavedFlightReference,
        searchConfig: SearchConfig,
        tripId: String?,
        tripsCount: Int,
        priceTracked: Boolean?,
        origin: SavedFlightSource,
        onSaveSuccess: (TripUpdateToastViewModel?) -> Unit,
        onSaveFailure: () -> Unit
    ) {
        // log mini event
        val isNewTrip = tripId == null
        val params = flightReference.getSaveFlightsProperties(culturePreferencesRepository.currency.code)
        // The trip-choice event reports whether a new trip is created, which is when tripId is
        // null, along with the trip count and the price-tracking choice. It is skipped when there
        // are no legs, but the save still runs.
        params?.let {
            eventsLogger.logModalTripTapped(
                params,
                tripId,
                tripsCount,
                isNewTrip,
                origin,
                priceTracked
            )
        }

        // tripId and priceTracked pass straight through, so a null tripId asks the interactor for
        // a new trip.
        tripsSavedFlightsDataHandler.saveFlight(flightReference, searchConfig, tripId, priceTracked) { result ->
            if (result.isSuccess) {
                // A success carrying a null response neither marks the itinerary as saved nor
                // calls either callback.
                result.getOrNull()?.let { response ->
                    savedFlightsStatusManager.addItinerary(flightReference.itineraryId)
                    // The toast subtitle prefers the response's confirmationSubtitle and falls
                    // back to the formatted range between the response's start and end dates.
                    onSaveSuccess(
                        TripUpdateToastViewModel(
                            imageUrl = response.confirmationImageURL,
                            actionAdditionalInfo = response.confirmationSubtitle
                                ?: formatDateRange(
                                    response.startDate,
                                    response.endDate,
                                    dateTimeFormatter,
                                    stringResources
                                ),
                            actionDescription = response.confirmationTitle
                        )
                    )
                }
            }
            // On failure the status manager is left unchanged and only onSaveFailure runs.
            if (result.isFailure) {
                onSaveFailure()
            }
        }
    }
}
