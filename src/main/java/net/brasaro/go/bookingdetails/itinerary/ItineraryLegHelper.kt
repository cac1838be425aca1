/*
 * Finds itineraries by leg identity and scores candidate legs against the selected ones for the
 * timetable converter.
 */
package net.brasaro.go.bookingdetails.itinerary

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class ItineraryLegHelper {

    /**
     * Math.nextUp nudges the value up by one ulp before toInt truncates, so 120.7 becomes 120;
     * null becomes 0.
     */
    private fun priceToInt(price: Double?) = price?.let { Math.nextUp(price).toInt() } ?: 0

    fun compareLegs(selectedLeg: DetailedFlightLeg, actualLeg: DetailedFlightLeg) = if (actualLeg.legIdsEqual(selectedLeg)) 2 else 1

    fun compareLegsWithPresence(selectedLeg: DetailedFlightLeg, actualLeg: DetailedFlightLeg, isPresent: Boolean) = when {
        actualLeg.legIdsEqual(selectedLeg) -> 2
        isPresent -> 1
        else -> 0
    }

    fun findItineraryByOutboundLeg(allItineraries: List<ItineraryV3>, findThisLeg: DetailedFlightLeg): ItineraryV3? {
        // Expects every itinerary to have at least one leg; the first match wins.
        return allItineraries.firstOrNull { it.legs[0].legIdsEqual(findThisLeg) }
    }

    fun findItineraryByLegPair(allItineraries: List<ItineraryV3>, outboundLeg: DetailedFlightLeg, inboundLeg: DetailedFlightLeg) =
        allItineraries.firstOrNull { it.legs[0].legIdsEqual(outboundLeg) && it.legs[1].legIdsEqual(inboundLeg) }

    /**
     * Gives the difference in whole units, positive when the candidate costs more: 150.4 against a
     * selected 120.9 gives 150 - 120 = 30. A missing price on either side gives 0.
     */
    fun priceDifference(selectedMinPrice: Double?, actualItinerary: ItineraryV3?) =
        if (actualItinerary?.minPrice == null || selectedMinPrice == null) {
            0
        } else {
            priceToInt(actualItinerary.minPrice) - priceToInt(selectedMinPrice)
        }
}
