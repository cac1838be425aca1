/*
 * Declares the visit calls an autosuggest item must answer, one per visitor class, each passing
 * that visitor plus any data it needs, such as database rows or recent places.
 */
package net.brasaro.go.autosuggest.visitor

import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.shell.placedb.model.DbPlaceDto

interface AutoSuggestVisitable {

    fun visitCityAirportFilter(autoSuggestVisitor: CityAirportFilter, isOnlyCityAirportEnabled: Boolean)

    fun visitPlace(autoSuggestVisitor: SelectedPlace)

    fun visitPlaceId(autoSuggestVisitor: SelectedPlaceId)

    fun visitDbPlaces(autoSuggestVisitor: VisitableHolder, dbPlaceDtos: List<DbPlaceDto>, tag: String)

    fun visitRecent(autoSuggestVisitor: RecentSearchVisitor, query: String, recentPlaces: List<Place>, index: Int)
}
