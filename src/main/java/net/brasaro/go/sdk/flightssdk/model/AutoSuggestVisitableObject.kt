/*
 * Lets an auto-suggest item accept five kinds of visitor through overloaded accept methods. Each
 * overload also passes the context its visitor needs, such as city-airport mode, place DTOs with a
 * locale, or the query, recent places and index.
 */
package net.brasaro.go.sdk.flightssdk.model

import net.brasaro.shell.placedb.model.DbPlaceDto

public interface AutoSuggestVisitableObject {

    public fun accept(autoSuggestVisitor: PlacePredicateAutoSuggestVisitor)

    public fun accept(autoSuggestVisitor: PlaceIdAutoSuggestVisitor)

    public fun accept(autoSuggestVisitor: PlaceTypeAutoSuggestVisitor, isOnlyCityAirportEnabled: Boolean)

    public fun accept(autoSuggestVisitor: EnrichedPlaceAutoSuggestVisitor, dbPlaceDtos: List<DbPlaceDto>, currentLocale: String)

    public fun accept(autoSuggestAutoSuggestVisitor: ResultModelAutoSuggestVisitor, query: String, recentPlaces: List<Place>, index: Int)

}
