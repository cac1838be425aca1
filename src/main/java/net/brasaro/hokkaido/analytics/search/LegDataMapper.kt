/*
 * Turns a LegData into a Clients.FlightSearch.Leg. Origin and destination each go through
 * PlaceMapper, and the date is taken at the start of its day before going through DateTimeMapper.
 */
package net.brasaro.hokkaido.analytics.search

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper
import net.brasaro.schemas.Clients

class LegDataMapper(
    private val dateTimeMapper: DateTimeMapper,
    private val placeMapper: PlaceMapper
) : (LegData) -> Clients.FlightSearch.Leg {

    override fun invoke(from: LegData): Clients.FlightSearch.Leg = Clients.FlightSearch.Leg.newBuilder()
        .setOrigin(placeMapper(from.route.origin))
        .setDestination(placeMapper(from.route.destination))
        .setDate(dateTimeMapper(from.date.atStartOfDay()))
        .build()
}
