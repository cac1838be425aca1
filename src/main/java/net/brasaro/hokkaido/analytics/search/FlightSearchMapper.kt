/*
 * Converts navigation SearchParams into the Clients.FlightSearch message. Cabin class and
 * passenger group come from injected mappers, and the search kind is always FULLY_QUALIFIED. The
 * trip type then picks which leg block is filled in. Each leg is built by LegDataMapper from a
 * LegData that pairs a date with a route, so a one-way trip gives one leg, a round trip gives two,
 * and a multi-city trip gives one leg per route plan entry.
 */
package net.brasaro.hokkaido.analytics.search

import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper
import net.brasaro.schemas.Clients
import net.brasaro.schemas.FlightsSearch
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class FlightSearchMapper(
    private val cabinClassMapper: CabinClassMapper,
    private val legDataMapper: LegDataMapper,
    private val passengerGroupMapper: PassengerGroupMapper
) : (SearchParams) -> Clients.FlightSearch {

    override fun invoke(from: SearchParams): Clients.FlightSearch {
        return Clients.FlightSearch.newBuilder()
            .setCabinClass(cabinClassMapper(from.cabinClass))
            .setPassengerGroup(passengerGroupMapper(from))
            .setSearchKind(FlightsSearch.FlightSearch.Kind.FULLY_QUALIFIED)
            .apply {
                // Only the branch that matches the trip type writes its leg block onto the
                // builder.
                when (val tripType = from.tripType) {
                    is OneWay -> applyOneWay(this, tripType)
                    is Round -> applyRound(this, tripType)
                    is MultiCity -> applyMultiCity(this, tripType)
                }
            }
            .build()
    }

    private fun applyOneWay(builder: Clients.FlightSearch.Builder, tripType: OneWay) {
        builder.setOneWay(
            Clients.FlightSearch.OneWay.newBuilder()
                .setLeg(legDataMapper(LegData(date = tripType.departureDate, route = tripType.route)))
                .build()
        )
    }

    /**
     * For route A→B leaving on day X and coming back on day Y, leg1 is A→B on day X and leg2 is
     * B→A on day Y, built from routeDate.arrivalDate.
     */
    private fun applyRound(builder: Clients.FlightSearch.Builder, tripType: Round) {
        builder.setReturn(
            Clients.FlightSearch.Return.newBuilder()
                .setLeg1(legDataMapper(LegData(date = tripType.routeDate.departureDate, route = tripType.route)))
                .setLeg2(
                    // The return leg flies the outbound route in reverse.
                    legDataMapper(LegData(
                        date = tripType.routeDate.arrivalDate,
                        route = Route(tripType.route.destination, tripType.route.origin)
                    )
                ))
                .build()
        )
    }

    private fun applyMultiCity(builder: Clients.FlightSearch.Builder, tripType: MultiCity) {
        builder.setMultiCity(
            Clients.FlightSearch.MultiCity.newBuilder().apply {
                // Each routePlan entry is destructured as a (route, date) pair, and legs are added
                // in plan order, so leg order follows the plan.
                tripType.routePlan.forEach { (route, date) ->
                    addLegs(legDataMapper(LegData(date = date, route = route)))
                }
            }.build()
        )
    }
}
