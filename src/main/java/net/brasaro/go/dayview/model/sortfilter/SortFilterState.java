/*
 * Pairs a result list with the per-filter counts keyed by FilterType2.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.LinkedHashMap;

public class SortFilterState<T> {


    private PricesResult<T> list;
    private final LinkedHashMap<FilterType2, FilterCount> counts;


    public SortFilterState(PricesResult<T> list, LinkedHashMap<FilterType2, FilterCount> counts) {
        this.list = list;
        this.counts = counts;
    }

    /**
     * Returns a new state with the given list but the same counts map instance, so later updates
     * to counts show in both states.
     */
    public SortFilterState<T> withList(PricesResult<T> list) {
        return new SortFilterState<>(list, counts);
    }

    public PricesResult<T> getList() {
        return list;
    }

    public LinkedHashMap<FilterType2, FilterCount> getCounts() {
        return counts;
    }
}
