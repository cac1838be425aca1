/*
 * Rejects an itinerary when any of its carriers, as listed by ItineraryUtil.getCarrierNames, is in
 * the configuration's excluded airline set but not in its included set, so inclusion overrides
 * exclusion. It is active only when the excluded set is non-null and non-empty.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Set;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

/**
 * This class excludes itineraries which include at least one airline which
 * 1. is in the 'excluded' list
 * 2. and is not in the 'included' list
 */
public class FilterItineraryByAirlines extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByAirlines(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        Set<String> excludedAirlines = configuration.getExcludedAirlines();
        return excludedAirlines != null && excludedAirlines.size() > 0;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        // Example: excluded {X, Y} and included {Y}; carriers [Y, Z] pass, while carriers [Z, X]
        // are rejected as soon as X is reached.
        for (String airlineCode : itineraryUtil.getCarrierNames(itinerary.getItinerary())) {
            if (this.contains(airlineCode, configuration.getExcludedAirlines()) &&
                    !this.contains(airlineCode, configuration.getIncludedAirlines())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.Airlines;
    }
}
