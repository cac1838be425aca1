/*
 * Screen contract a caller drives through progress, error, empty and itinerary states, plus detail
 * opening and selection updates.
 */
package net.brasaro.hokkaido.contract.search.compare

import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface CompareView {
    fun showProgress()
    fun showError()

    fun showEmptyState()
    /**
     * Itineraries arrive with their search parameters, duration bucket and pill groups;
     * shouldScrollToTop lets the caller request a scroll reset.
     */
    fun showItineraries(
        isInFlightPlusMode: Boolean,
        shouldScrollToTop: Boolean,
        searchParams: SearchParams,
        itineraries: List<Itinerary>,
        durationBucket: Int,
        pillGroups: List<PillGroup>,
    )
    fun openDetails(position: Int, searchParams: SearchParams)
    fun updateSelection(bucketIndex: Int, listIndex: Int)
}
