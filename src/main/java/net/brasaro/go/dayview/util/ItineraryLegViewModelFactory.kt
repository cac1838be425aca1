/*
 * Builds the view model for one leg of an itinerary from the leg's own fields plus values derived
 * from its carriers and neighbouring legs. The mixed-airport flags compare the leg with the legs
 * before and after it, wrapping around the ends of the list. A logo URL is produced only for
 * single-carrier legs. Airport changes are reduced to none, a single named change, or multiple.
 */
package net.brasaro.go.dayview.util

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.go.platform.flights.model.dayview.ItineraryLegViewModel
import net.brasaro.go.platform.flights.util.ItineraryFormatter

class ItineraryLegViewModelFactory(private val itineraryFormatter: ItineraryFormatter) {

    /**
     * Airport changes without a parent name are skipped before counting; duplicate names still
     * count separately.
     */
    private fun createAirportChange(leg: DetailedFlightLeg): ItineraryLegViewModel.AirportChange? {
        return leg.airportChanges
            .mapNotNull { it.parent?.name }
            .let {
                when {
                    it.size > 1 -> ItineraryLegViewModel.AirportChange.Multiple
                    it.isNotEmpty() -> ItineraryLegViewModel.AirportChange.Single(it.first())
                    else -> null
                }
            }
    }

    /**
     * A leg with zero or several carriers gets no logo.
     */
    private fun buildLogoUrl(carriers: List<DetailedCarrier>): String? {
        return if (carriers.size == 1) {
            "https://logos.example/images/airlines/favicon/" + carriers[0].alternativeId + ".png"
        } else null
    }

    /**
     * The last leg is compared with the first one. With two legs, the inbound leg's next leg is
     * the outbound leg.
     */
    private fun isMixedWithNextLeg(leg: DetailedFlightLeg, legIndex: Int, itineraryLegs: List<DetailedFlightLeg>): Boolean {
        return when {
            itineraryLegs.size <= 1 -> false
            legIndex == itineraryLegs.lastIndex -> leg.mixedAirportLegs(itineraryLegs.first())
            else -> leg.mixedAirportLegs(itineraryLegs[legIndex + 1])
        }
    }

    /**
     * The earlier leg is always the receiver of mixedAirportLegs. Index 0 treats the last leg as
     * its predecessor.
     */
    private fun isMixedWithPreviousLeg(leg: DetailedFlightLeg, legIndex: Int, itineraryLegs: List<DetailedFlightLeg>): Boolean {
        return when {
            itineraryLegs.size <= 1 -> false
            legIndex == 0 -> itineraryLegs.last().mixedAirportLegs(leg)
            else -> itineraryLegs[legIndex - 1].mixedAirportLegs(leg)
        }
    }

    /**
     * legIndex must be a valid index into itineraryLegs. bestStops is passed through unchanged.
     */
    fun createViewModel(legIndex: Int, leg: DetailedFlightLeg, itineraryLegs: List<DetailedFlightLeg>, bestStops: Int): ItineraryLegViewModel {
        return ItineraryLegViewModel(
            leg.origin.id,
            leg.destination.id,
            isMixedWithPreviousLeg(leg, legIndex, itineraryLegs),
            isMixedWithNextLeg(leg, legIndex, itineraryLegs),
            leg.departureDate,
            leg.arrivalDate,
            leg.stopsCount,
            bestStops,
            buildLogoUrl(leg.carriers),
            leg.durationMinutes,
            itineraryFormatter.formatCarriers(leg.carriers, leg.operatingCarriers),
            createAirportChange(leg)
        )
    }
}
