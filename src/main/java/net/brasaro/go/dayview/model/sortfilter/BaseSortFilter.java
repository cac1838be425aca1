/*
 * Runs one itinerary filter step: subclasses supply the match test, the activity check and the
 * count key. apply filters only when the filter is active, records the before and after sizes
 * under that key and returns a new state. The counts map is not copied, so every filter in a chain
 * writes into one shared map.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public abstract class BaseSortFilter implements SortFilter<DayViewItinerary> {


    abstract protected boolean matches(DayViewItinerary itinerary, SortFilterConfiguration configuration);

    abstract protected FilterType2 getFilterType();

    abstract protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> itineraries);

    public SortFilterState<DayViewItinerary> apply(SortFilterState<DayViewItinerary> sortFilterState, SortFilterConfiguration configuration) {
        Collection<DayViewItinerary> itn = sortFilterState.getList().getItems();
        int initialCount = itn.size();

        //prevent from recomputing if filter not active
        if (isFilterActive(configuration, itn)) {
            // Kotlin's filter builds a new list, so the incoming item collection is left
            // unchanged.
            itn = CollectionsKt.filter(itn, new Function1<DayViewItinerary, Boolean>() {
                @Override
                public Boolean invoke(DayViewItinerary itn) {
                    return matches(itn, configuration);
                }
            });
        }
        int postCount = itn.size();
        LinkedHashMap<FilterType2, FilterCount> counts = sortFilterState.getCounts();
        // Example: 10 items in and 4 matching gives FilterCount(10, 4); an inactive filter records
        // two equal numbers.
        counts.put(getFilterType(), new FilterCount(initialCount, postCount));
        // Widgets, metadata, completeness and the flag come from the incoming list; only the dirty
        // flag comes from the configuration.
        PricesResult<DayViewItinerary> filteredResult = new PricesResult<>(itn, sortFilterState.getList().getWidgets(), sortFilterState.getList().getMetadata(), sortFilterState.getList().isComplete(), configuration.isDirty(), sortFilterState.getList().isFlagged());
        return new SortFilterState<>(filteredResult, counts);
    }

    protected <T> boolean containsItem(T item, Collection<T> list) {
        return list != null && list.size() > 0 && list.contains(item);
    }
}
