/*
 * Serves as the combineLatest function: for each pair of reset flag and filter result, it hands
 * the result's list and the flag to the fader. It then returns the result rebuilt through withList
 * with that same list object.
 */
package net.brasaro.go.dayview.model.sortfilter

import io.reactivex.functions.BiFunction
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.util.injection.ItineraryScrollFader

internal class ResetScrollCombiner(
    private val dayViewFadeProvider: ItineraryScrollFader
) : BiFunction<Boolean, SortFilterState<DayViewItinerary>, SortFilterState<DayViewItinerary>> {
    override fun apply(
        shouldResetScroll: Boolean,
        filterResult: SortFilterState<DayViewItinerary>
    ): SortFilterState<DayViewItinerary> {
        val collection = filterResult.list
        dayViewFadeProvider.applyFade(collection, shouldResetScroll)
        return filterResult.withList(collection)
    }
}
