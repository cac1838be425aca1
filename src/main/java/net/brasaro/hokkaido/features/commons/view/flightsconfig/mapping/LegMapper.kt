/*
 * Converts a compare-model leg into the flights-config entity leg, mapping both airports through
 * the airport mapper and copying the timing and stop fields unchanged.
 */
package net.brasaro.hokkaido.features.commons.view.flightsconfig.mapping

import net.brasaro.hokkaido.contract.features.flights.compare.models.Leg
import net.brasaro.flights.config.entity.Leg as EntityLeg

class LegMapper(private val mapAirport: AirportMapper) : (Leg) -> EntityLeg {
    override fun invoke(from: Leg): EntityLeg {
        val id = from.id
        val durationInMinutes = from.durationInMinutes
        val stops = from.stops
        val departure = from.departure
        val arrival = from.arrival
        val timeDeltaInDays = from.timeDeltaInDays
        val destinationAirport = mapAirport(from.destinationAirport)
        val originAirport = mapAirport(from.originAirport)
        // Both list arguments are passed empty, so only the scalar fields and the two mapped
        // airports carry data. The positional order puts origin before destination, which is the
        // reverse of the order they were mapped above.
        return EntityLeg(
            id,
            originAirport,
            destinationAirport,
            emptyList(),
            durationInMinutes,
            stops,
            departure,
            arrival,
            timeDeltaInDays,
            emptyList())
    }
}
