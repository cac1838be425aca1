/*
 * Holds a flag that visitable items set to say whether they pass the city-or-airport check.
 */
package net.brasaro.go.autosuggest.visitor

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class CityAirportFilter {
    var isCityAirportOnly = false
        private set

    fun enable() {
        isCityAirportOnly = true
    }

    fun updateForPlace(place: Place, isOnlyCityAirportEnabled: Boolean) {
        // With the restriction off every place passes; with it on, only AIRPORT or CITY types
        // pass.
        isCityAirportOnly = !isOnlyCityAirportEnabled || place.type === PlaceType.AIRPORT || place.type === PlaceType.CITY
    }
}
