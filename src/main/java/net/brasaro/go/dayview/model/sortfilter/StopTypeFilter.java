/*
 * Hides itineraries that have any stop type listed in the configuration's filtered set, with each
 * check done through ItineraryUtil.hasStops.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;

public class StopTypeFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public StopTypeFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.StopTypes;
    }

    @Override
    protected boolean matches(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        // Each listed type excludes itineraries. With {ONESTOP, TWOORMORESTOPS}, only itineraries
        // for which hasStops is false or null for both types remain. An empty set keeps every
        // itinerary.
        for (StopType stopType : configuration.getFilteredStopTypes()) {
            Boolean hasStops = itineraryUtil.hasStops(itinerary.getItinerary(), stopType);
            if (hasStops != null && hasStops) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> items) {
        // Any non-null set, even an empty one, makes the filter active.
        return configuration.getFilteredStopTypes() != null;
    }
}
