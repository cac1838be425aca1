/*
 * Wraps a Place or a NearbyPlace as an AutoSuggestVisitable, so callers can hand any visitor class
 * to either kind without checking which it holds. Each anonymous object captures its receiver and
 * forwards it to the matching visitor call.
 */
package net.brasaro.go.autosuggest

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable
import net.brasaro.go.autosuggest.visitor.CityAirportFilter
import net.brasaro.go.autosuggest.visitor.RecentSearchVisitor
import net.brasaro.go.autosuggest.visitor.SelectedPlace
import net.brasaro.go.autosuggest.visitor.SelectedPlaceId
import net.brasaro.go.autosuggest.visitor.VisitableHolder
import net.brasaro.shell.placedb.model.DbPlaceDto

fun Place.toVisitableObject(): AutoSuggestVisitable {
    return object : AutoSuggestVisitable {
        override fun visitCityAirportFilter(autoSuggestVisitor: CityAirportFilter, isOnlyCityAirportEnabled: Boolean) {
            // A Place is judged by its own type, so the filter's result depends on both the flag
            // and whether this is an AIRPORT or CITY.
            autoSuggestVisitor.updateForPlace(place = this@toVisitableObject, isOnlyCityAirportEnabled = isOnlyCityAirportEnabled)
        }

        override fun visitPlace(autoSuggestVisitor: SelectedPlace) {
            autoSuggestVisitor.place = this@toVisitableObject
        }

        override fun visitPlaceId(autoSuggestVisitor: SelectedPlaceId) {
            autoSuggestVisitor.setPlace(this@toVisitableObject)
        }

        override fun visitDbPlaces(autoSuggestVisitor: VisitableHolder, dbPlaceDtos: List<DbPlaceDto>, tag: String) {
            autoSuggestVisitor.lookupPlace(this@toVisitableObject, dbPlaceDtos, tag)
        }

        override fun visitRecent(autoSuggestVisitor: RecentSearchVisitor, query: String, recentPlaces: List<Place>, index: Int) {
            autoSuggestVisitor.setPlace(place = this@toVisitableObject, query = query, recentPlaces = recentPlaces, index = index)
        }
    }
}

fun NearbyPlace.toVisitableObject(): AutoSuggestVisitable {
    return object : AutoSuggestVisitable {
        override fun visitCityAirportFilter(autoSuggestVisitor: CityAirportFilter, isOnlyCityAirportEnabled: Boolean) {
            // A nearby place ignores the flag and always turns the filter on.
            autoSuggestVisitor.enable()
        }

        override fun visitPlace(autoSuggestVisitor: SelectedPlace) {
            autoSuggestVisitor.setNearbyPlace(this@toVisitableObject)
        }

        override fun visitPlaceId(autoSuggestVisitor: SelectedPlaceId) {
            // A nearby place gives no id, so the id visitor is reset to null rather than keeping
            // an earlier place's id.
            autoSuggestVisitor.clear()
        }

        override fun visitDbPlaces(autoSuggestVisitor: VisitableHolder, dbPlaceDtos: List<DbPlaceDto>, tag: String) {
            // No database lookup happens for a nearby place; dbPlaceDtos and tag are ignored and
            // the holder just rewraps it.
            autoSuggestVisitor.setNearbyPlace(this@toVisitableObject)
        }

        override fun visitRecent(autoSuggestVisitor: RecentSearchVisitor, query: String, recentPlaces: List<Place>, index: Int) {
            autoSuggestVisitor.setNearbyPlace(nearbyPlace = this@toVisitableObject, query = query, recentPlaces = recentPlaces, index = index)
        }
    }
}
