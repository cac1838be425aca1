/*
 * Declares six unit-returning methods: one receives loading and result flags with lists of
 * Accommodation and PillGroup values, and the rest take a message, a string, two ints, or nothing.
 */
package net.brasaro.hokkaido.contract.results.callbacks

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup

interface ResultsListener {
    /**
     * outboundDateIndex is an Int while inboundDateIndex is a String, the type also taken by
     * showDate and showTitle.
     */
    fun showResults(
        isLoading: Boolean,
        hasResults: Boolean,
        itineraries: List<Accommodation>,
        outboundDateIndex: Int,
        inboundDateIndex: String,
        dates: List<PillGroup>
    )

    fun showError(message: String)
    fun showEmptyState()
    fun showDate(inboundDate: String)
    fun showTitle(inboundDateIndex: String)
    fun updateCount(index: Int, total: Int)
}
