/*
 * Converts a day-view Place into an Airport and rejects any place that is not an airport or lacks
 * a parent, name or id.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.config.entity.Airport
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class PlaceToAirportMapper(private val parentPlaceNameMapper: CityNameMapper) : (Place) -> Airport {
    override fun invoke(from: Place): Airport {
        if (from.type != PlaceType.AIRPORT) {
            throw IllegalArgumentException("Place must be an airport")
        }
        if (from.parent == null) {
            throw IllegalArgumentException("Place must have a parent")
        }
        if (from.name == null) {
            throw IllegalArgumentException("Place name cannot be null")
        }
        if (from.id == null) {
            throw IllegalArgumentException("Place ID cannot be null")
        }

        // The checks above make these !! calls hold. The id also serves as displayCode, and the
        // parent place is mapped to the city name.
        return Airport(
            id = from.id!!,
            name = from.name!!,
            displayCode = from.id!!,
            city = parentPlaceNameMapper(from.parent!!)
        )
    }
}
