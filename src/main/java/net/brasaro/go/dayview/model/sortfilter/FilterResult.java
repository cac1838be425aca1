package net.brasaro.go.dayview.model.sortfilter;

import java.util.LinkedHashMap;

/**
 * What one filter step hands to the next: the itineraries it let through and the counts every
 * filter so far recorded. The counts map is shared along the chain, not copied.
 */
public class FilterResult<T> {
    private final StatefulCollection<T> collection;
    private final LinkedHashMap<SimpleFilterType, FilterCount> statistics;

    public FilterResult(StatefulCollection<T> collection, LinkedHashMap<SimpleFilterType, FilterCount> statistics) {
        this.collection = collection;
        this.statistics = statistics;
    }

    public StatefulCollection<T> getCollection() {
        return collection;
    }

    public LinkedHashMap<SimpleFilterType, FilterCount> getStatistics() {
        return statistics;
    }
}
