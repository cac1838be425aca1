/*
 * Keeps an itinerary whose longest leg, from ItineraryUtil.getMaxLegDuration, does not exceed the
 * configured maximum duration. The filter counts as active only while that maximum is non-null.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class MaxDurationFilter extends BaseSortFilter {
    private ItineraryUtil itineraryUtil;

    public MaxDurationFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.Duration;
    }

    @Override
    protected boolean matches(DayViewItinerary item, SortFilterConfiguration configuration) {
        Integer legDuration = this.itineraryUtil.getMaxLegDuration(item.getItinerary());
        // A null duration becomes Integer.MIN_VALUE, so such an itinerary always passes.
        int legDurationInt = legDuration == null ? Integer.MIN_VALUE : legDuration;
        // The bound is inclusive: with a maximum of 300, a longest leg of 300 passes and 301
        // fails. getMaximumDuration is unboxed here, and isFilterActive reports active only for a
        // non-null value.
        return legDurationInt <= configuration.getMaximumDuration();
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> allItems) {
        return configuration.getMaximumDuration() != null;
    }
}
