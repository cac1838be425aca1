/*
 * Builds a legacy DetailedFlightLeg from a route and a navigation leg. When the leg has metadata,
 * its segments are converted through the injected FlightSegmentMapper and its carriers are
 * collected from them. Otherwise only origin, destination, date and id are filled.
 */
package net.brasaro.go.bookingdetails.factory

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.go.booking.LegRoute
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsLeg
import net.brasaro.shell.util.daterange.toLocalDate

class DetailedFlightLegMapper(private val mapFlightsNavigationSegmentToFlight: FlightSegmentMapper) : (LegData) -> DetailedFlightLeg {

    private fun buildFlightLeg(legRoute: LegRoute, navigationLeg: FlightsBookingDetailsLeg): DetailedFlightLeg {
        val segments = mapSegments(navigationLeg)
        // The !! calls throw NullPointerException if any mapped segment has a null carrier or
        // operating carrier; the list keeps one entry per segment, in segment order.
        val carriers = segments.map { it.carrier!! }
        val operatingCarriers = segments.map { it.operatingCarrier!! }
        return DetailedFlightLeg(
            legRoute.origin,
            legRoute.destination,
            navigationLeg.date.toLocalDate(),
            navigationLeg.id,
            navigationLeg.metadata!!.durationInMinutes,
            navigationLeg.metadata!!.arrival.toLocalDate(),
            navigationLeg.metadata!!.stopsCount,
            carriers,
            operatingCarriers,
            emptyList(),
            segments,
            null
        )
    }

    // Used when the leg carries no metadata: only route, date and id are known
    private fun buildFallbackLeg(route: LegRoute, navigationLeg: FlightsBookingDetailsLeg): DetailedFlightLeg {
        return DetailedFlightLeg(
            route.origin,
            route.destination,
            navigationLeg.date.toLocalDate(),
            navigationLeg.id,
            0,
            null,
            0,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null
        )
    }

    private fun mapSegments(navigationLeg: FlightsBookingDetailsLeg): List<Flight> {
        // Returns an empty list when either the metadata or its segments list is null, so
        // buildFlightLeg can get an empty segment list.
        return navigationLeg.metadata?.segments?.map { mapFlightsNavigationSegmentToFlight(it) } ?: emptyList()
    }

    override fun invoke(from: LegData): DetailedFlightLeg {
        // Choosing the branch here keeps buildFlightLeg's metadata!! reads from throwing.
        return if (from.navigationLeg.metadata != null) {
            buildFlightLeg(from.route, from.navigationLeg)
        } else {
            buildFallbackLeg(from.route, from.navigationLeg)
        }
    }
}
