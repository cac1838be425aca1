/*
 * Expands a trip type into the ordered list of day-view flight legs. A one-way trip gives one leg,
 * a round trip gives two, and a multi-city trip gives one leg per route-plan entry. Each place is
 * converted by toPlace, which takes its code, localised name and place type from the place's
 * flight parameters, and each leg is assembled by createLeg. An unrecognised trip type or place
 * type throws UnsupportedOperationException instead of returning a partial list.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare

import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationFlightLeg
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlace
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationPlaceType
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.LocalDate

class TripTypeLegMapper : (TripType) -> List<FlightsDayViewNavigationFlightLeg> {

    /**
     * Only OneWay, Round and MultiCity are handled; any other TripType reaches the else branch and
     * throws, so callers must pass one of these three.
     */
    override fun invoke(from: TripType): List<FlightsDayViewNavigationFlightLeg> =
        when (from) {
            is OneWay -> from.oneWayLegs()
            is Round -> from.roundTripLegs()
            is MultiCity -> from.multiCityLegs()
            else -> throw UnsupportedOperationException("Unknown trip type $from")
        }

    private fun OneWay.oneWayLegs(): List<FlightsDayViewNavigationFlightLeg> = listOf(
        createLeg(
            origin = this.route.origin.toPlace(),
            destination = this.route.destination.toPlace(),
            date = this.departureDate
        )
    )

    /**
     * Example: a round trip from A to B gives two legs, A to B on departureDate, then B to A on
     * arrivalDate. Both places are converted once and swapped for the return leg.
     */
    private fun Round.roundTripLegs(): List<FlightsDayViewNavigationFlightLeg> {
        val origin = this.route.origin.toPlace()
        val destination = this.route.destination.toPlace()
        return listOf(
            createLeg(
                origin = origin,
                destination = destination,
                date = this.routeDate.departureDate
            ),
            createLeg(
                origin = destination,
                destination = origin,
                date = this.routeDate.arrivalDate
            )
        )
    }

    /**
     * Each routePlan entry pairs a route (first) with its date (second). The legs keep the plan's
     * order, and an empty plan gives an empty list.
     */
    private fun MultiCity.multiCityLegs(): List<FlightsDayViewNavigationFlightLeg> =
        this.routePlan.map {
            createLeg(
                origin = it.first.origin.toPlace(),
                destination = it.first.destination.toPlace(),
                date = it.second
            )
        }

    private fun createLeg(
        origin: FlightsDayViewNavigationPlace,
        destination: FlightsDayViewNavigationPlace,
        date: LocalDate
    ): FlightsDayViewNavigationFlightLeg =
        FlightsDayViewNavigationFlightLeg(origin, destination, date)

    private fun EntityPlace.toPlace(): FlightsDayViewNavigationPlace =
        FlightsDayViewNavigationPlace(
            code = this.flightParams.skyId,
            localisedName = this.flightParams.localizedName,
            type = this.flightParams.placeType.toPlaceType()
        )

    /**
     * Only AIRPORT and CITY are supported. Any other DestinationType throws, which aborts the
     * whole leg list being built, including for multi-city plans where the other entries are
     * valid.
     */
    private fun DestinationType.toPlaceType(): FlightsDayViewNavigationPlaceType = when (this) {
        DestinationType.AIRPORT -> FlightsDayViewNavigationPlaceType.AIRPORT
        DestinationType.CITY -> FlightsDayViewNavigationPlaceType.CITY
        else -> throw UnsupportedOperationException("Unknown place type $this")
    }
}
