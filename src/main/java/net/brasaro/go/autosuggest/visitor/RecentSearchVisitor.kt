/*
 * Builds a PlaceSelection2 for a suggestion from a Place or NearbyPlace, adding the
 * recent-searches icon when its id appears among the given recent places; only the latest call's
 * result is kept.
 */
package net.brasaro.go.autosuggest.visitor

import net.brasaro.flights.dayviewlegacy.contract.R
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.autosuggest.PlaceSelection2

class RecentSearchVisitor {
    var result: PlaceSelection2? = null
        private set

    private fun getRecentIconResId(place: Place?, recentPlaces: List<Place>): Int {
        // Returns 0, meaning no icon, when no recent place shares the id; an empty list gives 0
        // without reading place.
        return if (recentPlaces.any { it.id == place!!.id }) {
            R.drawable.bpk_recent_searches
        } else 0
    }

    fun setNearbyPlace(nearbyPlace: NearbyPlace, query: String, recentPlaces: List<Place>, index: Int) {
        result = PlaceSelection2(
                query,
                nearbyPlace.place,
                getRecentIconResId(nearbyPlace.place, recentPlaces = recentPlaces),
                nearbyPlace,
                index)
    }

    fun setPlace(place: Place, query: String, recentPlaces: List<Place>, index: Int) {
        val iconResId = getRecentIconResId(place, recentPlaces)
        result = PlaceSelection2(query, place, iconResId, index)
    }
}
