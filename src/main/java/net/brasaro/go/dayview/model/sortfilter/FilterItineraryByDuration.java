/*
 * Rejects itineraries whose longest leg, as reported by ItineraryUtil.getMaxLegDuration, exceeds
 * the configured maximum duration. isFilterApply returns true only when a maximum is set.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class FilterItineraryByDuration extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByDuration(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        return configuration.getMaximumDuration() != null;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {
        Integer maxLegDurationInMinutes = itineraryUtil.getMaxLegDuration(itinerary.getItinerary());
        // An unknown leg duration becomes Integer.MIN_VALUE, which is not greater than any
        // maximum, so such itineraries always pass.
        if (maxLegDurationInMinutes == null) {
            maxLegDurationInMinutes = Integer.MIN_VALUE;
        }

        // The bound is inclusive: with a maximum of 300, a longest leg of 300 passes and one of
        // 301 is rejected.
        return maxLegDurationInMinutes <= configuration.getMaximumDuration();
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.Duration;
    }
}
