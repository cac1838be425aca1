/*
 * Checks whether an itinerary qualifies for fare-family display by passing the current passenger
 * counts and the itinerary's agents, carriers, multi-ticket and sponsored flags to the search
 * resolver. Each check is logged before the result is returned.
 */
package net.brasaro.flights.config.providers2

import app.sydeVex.ShowConfigEventRepository
import net.brasaro.flights.config.contract.search.SearchConfigResolver
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class ItineraryFareFamiliesChecker(
    private val showFlightsConfigStrategy: SearchConfigResolver,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val shouldShowConfigFareFamiliesEventRepository: ShowConfigEventRepository,
) {

    fun canShow(itineraryV3: ItineraryV3): Boolean {
        val isEligible = showFlightsConfigStrategy.isSearchEligible(
            passengerConfigurationProvider.getAdults(),
            passengerConfigurationProvider.getChildren(),
            passengerConfigurationProvider.getInfants(),
            itineraryV3.bookingAgentIds,
            itineraryV3.carrierIds,
            itineraryV3.isMultiTicket(),
            itineraryV3.isSponsored
        )

        // The outcome is logged for both true and false results, so every call to canShow records
        // an event.
        shouldShowConfigFareFamiliesEventRepository.logShowConfig(isEligible, itineraryV3.bookingAgentIds)

        return isEligible
    }
}
