/*
 * Pairs each filter result with the latest scroll-reset flag and runs the pair through
 * ResetScrollCombiner.
 */
package net.brasaro.go.dayview.model.sortfilter

import io.reactivex.Observable
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.util.injection.ItineraryScrollFader

object DayViewFilterStreams {
    fun combineFilterResults(
        filterResultStream: Observable<SortFilterState<DayViewItinerary>>,
        shouldResetScrollStream: Observable<Boolean>,
        dayViewFadeProvider: ItineraryScrollFader
    ): Observable<SortFilterState<DayViewItinerary>> =
        Observable.combineLatest(
            shouldResetScrollStream,
            filterResultStream,
            ResetScrollCombiner(dayViewFadeProvider))
}
