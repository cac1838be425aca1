/*
 * Turns the app's leg list into request leg DTOs. A round trip collapses into one DTO that carries
 * the second leg's date as returnDate. Any other list maps each leg to its own DTO, keeping the
 * order.
 */
package net.brasaro.flights.networking.conductor.request.mappers

import app.flights.legs.FlightsLegList
import net.brasaro.flights.networking.conductor.request.findflights.leg.ConductorLegRequestDto

class MapFlightsLegsToConductorLegRequestDto : (FlightsLegList) -> List<ConductorLegRequestDto> {

    /**
     * mapRoundTripLegs reads indexes 0 and 1, so the round-trip branch needs at least two legs.
     */
    override fun invoke(from: FlightsLegList): List<ConductorLegRequestDto> =
        if (from.isRoundTrip()) mapRoundTripLegs(from) else mapOneWayLegs(from)

    /**
     * returnDate is null here, so the DTO's NON_NULL inclusion leaves "return_date" out of the
     * JSON.
     */
    private fun mapOneWayLegs(flightsLegList: FlightsLegList): List<ConductorLegRequestDto> =
        flightsLegList.map { flightsLeg ->
            ConductorLegRequestDto(
                originPlaceCode = flightsLeg.originPlace.code,
                destinationPlaceCode = flightsLeg.destinationPlace.code,
                departureDate = flightsLeg.date,
                returnDate = null
            )
        }

    // ktlint-disable indent
    private fun mapRoundTripLegs(flightsLegList: FlightsLegList):
        List<ConductorLegRequestDto> = listOf(
        ConductorLegRequestDto(
            originPlaceCode = flightsLegList[0].originPlace.code,
            destinationPlaceCode = flightsLegList[0].destinationPlace.code,
            departureDate = flightsLegList[0].date,
            returnDate = flightsLegList[1].date
        )
    )
}
