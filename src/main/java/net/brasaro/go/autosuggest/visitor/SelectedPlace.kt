/*
 * Holds the Place a visit yields, starting as a default Place() before any visit.
 */
package net.brasaro.go.autosuggest.visitor

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place

class SelectedPlace {
    var place = Place()

    fun setNearbyPlace(nearbyPlace: NearbyPlace) {
        place = nearbyPlace.place
    }
}
