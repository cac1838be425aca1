package net.brasaro.go.dayview.util.injection

import net.brasaro.go.dayview.model.sortfilter.PricesResult
import net.brasaro.go.dayview.pojo.DayViewItinerary

/**
 * Encapsulates the logic used to distinct the small segment of day view items that
 * should undergo the fade in animation when rendered.
 */
class ItineraryScrollFader {

    /**
     * Given a collection of [DayViewItinerary], and a limit integer, mark the first N items as fadeable.
     * @param [statefulCollection] a collection of [DayViewItinerary]s
     * @param [shouldResetScrollState] whether or not the scroll state of the list should reset or not.
     * If it should be reset, then no items are faded.
     * @param [fadeThreshold] the number of items from the top of the list that should fade
     * @return the same [statefulCollection] instance but now the top N items will be marked as faded.
     */
    fun applyFade(
        statefulCollection: PricesResult<DayViewItinerary>,
        shouldResetScrollState: Boolean,
        fadeThreshold: Int = 3
    ): PricesResult<DayViewItinerary> {
        // When the scroll state resets, no item is marked and the collection is returned
        // untouched.
        if (shouldResetScrollState) return statefulCollection
        // Caps the count at the collection size, e.g. 2 items with threshold 3 gives 2. A negative
        // threshold passes through, and take rejects it.
        val thresholdIndex = if (statefulCollection.items.size < fadeThreshold) statefulCollection.items.size else fadeThreshold
        statefulCollection.items
            .take(thresholdIndex)
            .map {
                // Items are changed in place, so the caller's instance carries the flag. This path
                // never clears it.
                it.shouldFade = true
            }
        return statefulCollection
    }
}
