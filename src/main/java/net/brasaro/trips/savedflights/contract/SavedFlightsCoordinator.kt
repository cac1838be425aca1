package net.brasaro.trips.savedflights.contract

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.trips.navigation.TripUpdateToastViewModel

interface SavedFlightsCoordinator {

    /**
     * A null tripId saves into a new trip. source is a SavedFlightSource, whereas logSavedFlight
     * takes a SavedFlightPosition.
     */
    fun saveFlight(
        reference: SavedFlightReference,
        searchConfig: SearchConfig,
        tripId: String?,
        tripYear: Int,
        priceTracked: Boolean?,
        source: SavedFlightSource,
        onSuccess: (TripUpdateToastViewModel?) -> Unit,
        onError: () -> Unit
    )

    fun logSavedFlight(reference: SavedFlightReference, source: SavedFlightPosition)

}
