/*
 * Carries a search outcome: a success flag, the itineraries found, and an ErrorKind.
 */
package net.brasaro.exploretrips.widget.model

import net.brasaro.exploretrips.widget.analytics.ErrorKind

data class TripsSearchResult(
    val isSuccessful: Boolean,
    val itineraries: List<ExploreTripsWidgetItinerary>,
    val errorType: ErrorKind
)
