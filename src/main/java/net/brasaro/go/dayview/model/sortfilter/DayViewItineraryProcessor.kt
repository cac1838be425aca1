/*
 * Runs the day view itinerary pipeline. Each emitted list-and-configuration pair is passed through
 * a fixed chain of filters and then sorted by the configured sort type. The result is handed, with
 * the scroll-reset stream and fade provider, to DayViewFilterStreams to form the output stream.
 * The filter chain and sorter are built once per processor and reused for every emission.
 */
package net.brasaro.go.dayview.model.sortfilter

import io.reactivex.Observable

import net.brasaro.go.dayview.configuration.DayViewVisibilityChecker
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.util.injection.ItineraryScrollFader
import net.brasaro.go.platform.flights.util.ItineraryUtil

internal class DayViewItineraryProcessor(
    itineraryUtil: ItineraryUtil,
    provideDayViewItineraryComparator: SortTypeComparatorMapper,
    private val dayViewFadeProvider: ItineraryScrollFader,
    dayViewFlexibleTicketsConfiguration: DayViewVisibilityChecker
) {

    private val filterChain: CompositeFilter<DayViewItinerary>

    init {
        // The filters are given to CompositeFilter in this listed order, and only
        // FlexibleTicketsFilter depends on the visibility checker.
        filterChain = CompositeFilter(listOf(
            ArrivalTimeFilter(itineraryUtil),
            DepartureTimeFilter(itineraryUtil),
            MaxDurationFilter(itineraryUtil),
            StopTypeFilter(itineraryUtil),
            EcoContenderFilter(),
            NonGuaranteedFilter(itineraryUtil),
            IncludedAirlinesFilter(itineraryUtil),
            ExcludedAirlinesFilter(itineraryUtil),
            AirportsInclusiveFilter(itineraryUtil),
            ExcludedAirportsFilter(itineraryUtil),
            FlexibleTicketsFilter(dayViewFlexibleTicketsConfiguration)
        ))
    }

    private val itinerarySorter: ItinerarySorter = ItinerarySorter(provideDayViewItineraryComparator)

    /**
     * Filtering runs before sorting, so the comparator only sees itineraries that survived. The
     * configuration is carried along unchanged because the sorter reads sortType and isDirty from
     * it.
     */
    fun applySortAndFilter(
        itineraryListAndConfig: Observable<SortFilterResult>,
        shouldResetScroll: Observable<Boolean>
    ): Observable<SortFilterState<DayViewItinerary>> {
        // Each emission is rebuilt as a new SortFilterResult holding the filtered state and the
        // same configuration object.
        val filteredResult = itineraryListAndConfig.map { listAndConfig -> SortFilterResult(filterChain.apply(listAndConfig.state, listAndConfig.configuration), listAndConfig.configuration) }
        val sortedResults = itinerarySorter.applySorting(filteredResult)
        return DayViewFilterStreams.combineFilterResults(sortedResults, shouldResetScroll, dayViewFadeProvider)
    }
}
