/*
 * Holds the id of a visited Place; it is null at first and after a nearby place clears it.
 */
package net.brasaro.go.autosuggest.visitor

import net.brasaro.flights.dayviewlegacy.contract.models.Place

class SelectedPlaceId {
    var placeId: String? = null
        private set

    fun clear() {
        placeId = null
    }

    fun setPlace(place: Place) {
        placeId = place.id
    }
}
