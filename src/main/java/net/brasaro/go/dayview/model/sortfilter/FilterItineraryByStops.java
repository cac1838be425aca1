package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;

/**
 * Removes itineraries in which any leg has one of the configured stop types.
 */
public class FilterItineraryByStops extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByStops(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        // Only null turns the filter off. An empty set applies it but rejects nothing.
        return configuration.getFilteredStopTypes() != null;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        // as long as there is one match, the itinerary will be excluded
        // because
        //   - this particular StopType is excluded by user
        //   - this itinerary's at least one leg got this particular StopType

        for (StopType stopType : configuration.getFilteredStopTypes()) {
            // A null result counts as no match, so the itinerary is kept.
            Boolean legMatchStopType = itineraryUtil.hasStops(itinerary.getItinerary(), stopType);
            if (legMatchStopType != null && legMatchStopType) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.StopTypes;
    }
}
