/*
 * Models the search result states: loading, empty, an error with reason text, or itineraries with
 * a separate total count.
 */
package net.brasaro.spacetravel.datepicker

import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary

sealed class SearchResult {
    object Loading : SearchResult()

    object Empty : SearchResult()

    data class Error(val reason: String) : SearchResult()

    data class Success(val itineraries: List<Itinerary>, val resultCount: Int) : SearchResult()
}
