/*
 * A base class for filters that test each itinerary on its own. A subclass supplies its type, a
 * per-itinerary test, and a check for whether the filter should run at all. The filter method
 * applies the test when needed, records the before and after counts under the type in the shared
 * statistics map, and returns a new result around the kept items.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Collection;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public abstract class SingleFilterBase implements IFilter<DayViewItinerary> {

    protected abstract SimpleFilterType getType();

    protected abstract boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration);

    @Override
    public FilterResult<DayViewItinerary> filter(FilterResult<DayViewItinerary> itinerariesAndConfiguration, final SortFilterConfiguration configuration) {
        final StatefulCollection<DayViewItinerary> itineraries = itinerariesAndConfiguration.getCollection();

        // Counted before filtering, so the stored FilterCount holds both sizes, for example 10 in
        // and 4 kept.
        final int originalCount = itineraries.getCollection().size();

        Collection<DayViewItinerary> filteredItineraries = itineraries.getCollection();

        if (isFilterApply(configuration, filteredItineraries)) {
            // Guava returns a live view, not a copy, so isAllowed is re-run each time the result
            // is iterated or sized.
            filteredItineraries = Collections2.filter(filteredItineraries, new Predicate<DayViewItinerary>() {

                @Override
                public boolean apply(DayViewItinerary itinerary) {
                    return SingleFilterBase.this.isAllowed(itinerary, configuration);
                }
            });
        }

        // When the filter does not apply, this equals originalCount.
        int filteredCount = filteredItineraries.size();

        // Writes into the incoming statistics map itself, replacing any earlier entry for the same
        // type; the returned result shares that same map.
        itinerariesAndConfiguration.getStatistics().put(getType(), new FilterCount(originalCount, filteredCount));

        final StatefulCollection<DayViewItinerary> resultCollection = new StatefulCollection<>(
                filteredItineraries,
                itineraries.getWidgets(),
                itineraries.getAnalyticsContext(),
                itineraries.isCompleted(),
                configuration.isDirty(),
                itineraries.isDirty());

        return new FilterResult<>(resultCollection, itinerariesAndConfiguration.getStatistics());
    }

    protected abstract boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> filteredItineraries);

    /**
     * Returns false for a null or empty collection, so an unset selection never matches.
     */
    protected <T> boolean contains(T item, Collection<T> items) {
        return items != null
                && items.size() > 0
                && items.contains(item);
    }
}
