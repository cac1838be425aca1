/*
 * Turns a compare-results leg into a booking-details leg. The leg keeps its id and departure, and
 * each airport is reduced to a display code and a name.
 */
package net.brasaro.hokkaido.features.commons.view.bookingdetails.mapping

import net.brasaro.hokkaido.contract.features.flights.compare.models.Airport
import net.brasaro.hokkaido.contract.features.flights.compare.models.Leg
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsLeg
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsPlace

class LegToBookingDetailsLegMapper : (Leg) -> FlightsBookingDetailsLeg {
    override fun invoke(from: Leg): FlightsBookingDetailsLeg = FlightsBookingDetailsLeg(
        id = from.id,
        origin = from.originAirport.toBookingPlace(),
        destination = from.destinationAirport.toBookingPlace(),
        date = from.departure
    )

    /**
     * Only displayCode and name cross into the booking-details place; any other airport data is
     * dropped here.
     */
    private fun Airport.toBookingPlace(): FlightsBookingDetailsPlace =
        FlightsBookingDetailsPlace(
            code = this.displayCode,
            name = this.name
        )

}
