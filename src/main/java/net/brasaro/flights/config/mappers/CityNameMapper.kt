/*
 * Turns a city Place into its name, throwing IllegalArgumentException when the place is not a city
 * or has no name.
 */
package net.brasaro.flights.config.mappers

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class CityNameMapper : (Place) -> String {

    override fun invoke(from: Place): String {
        require(from.type == PlaceType.CITY) { "Place must be a city to map a city name" }
        require(from.name != null) { "Place name cannot be null" }
        return from.name!!
    }
}
