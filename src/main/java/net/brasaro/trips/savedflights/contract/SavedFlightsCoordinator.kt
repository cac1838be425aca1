package net.brasaro.trips.savedflights.contract

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.trips.navigation.TripUpdateToastViewModel

interface SavedFlightsCoordinator {

    /**
     * tripId is non-null here, unlike SavedFlightsInteractor.saveFlight. source is a
     * SavedFlightSource, whereas showFlight takes a SavedFlightPosition.
     */
    fun saveFlight(
        reference: SavedFlightReference,
        searchConfig: SearchConfig,
        tripId: String,
        tripYear: Int,
        priceTracked: Boolean?,
        source: SavedFlightSource,
        onSuccess: (TripUpdateToastViewModel) -> Unit,
        onError: () -> Unit
    )

    fun showFlight(reference: SavedFlightReference, source: SavedFlightPosition)

}
