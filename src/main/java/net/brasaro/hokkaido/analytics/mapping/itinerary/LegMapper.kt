/*
 * Fills an analytics leg builder from a Leg: the duration, departure and arrival times go through
 * DateTimeMapper, and both airports go through AirportMapper.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper
import net.brasaro.hokkaido.contract.features.flights.compare.models.Leg
import net.brasaro.schemas.Flights

class LegMapper(private val dateTimeMapper: DateTimeMapper,
                private val airportMapper: AirportMapper) : (Leg) -> Flights.ItineraryLeg.Builder {

    /**
     * Returns the builder unbuilt so ItineraryMapper can still set legNumber and isSelfTransfer
     * before calling build.
     */
    override fun invoke(from: Leg): Flights.ItineraryLeg.Builder {
        val builder = Flights.ItineraryLeg.newBuilder()
        builder.duration = from.durationInMinutes
        builder.departureOn = dateTimeMapper(from.departure)

        builder.arrivalOn = dateTimeMapper(from.arrival)
        builder.toLocation = airportMapper(from.destinationAirport)
        builder.fromLocation = airportMapper(from.originAirport)

        return builder
    }

}
