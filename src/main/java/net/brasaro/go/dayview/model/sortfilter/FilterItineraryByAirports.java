/*
 * Rejects itineraries that have any name returned by ItineraryUtil.getAgentNames in the
 * configuration's excluded airport set, and stays inactive when that set is null or empty.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Set;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

/**
 * This class excludes itineraries which include at least one airport that is in the 'Excluded' list
 */
public class FilterItineraryByAirports extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByAirports(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        Set<String> excludedAirports = configuration.getExcludedAirports();
        return excludedAirports != null && excludedAirports.size() > 0;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        // The excluded set is read straight from the configuration with Set.contains rather than
        // through the contains helper used by the airline filters. The method returns on the first
        // hit, so later names are not checked.
        for (String airportCode : itineraryUtil.getAgentNames(itinerary.getItinerary())) {
            if (configuration.getExcludedAirports().contains(airportCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.Airports;
    }
}
