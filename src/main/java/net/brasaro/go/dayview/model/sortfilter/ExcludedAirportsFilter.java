/*
 * Rejects an itinerary when any of its agent names, as returned by ItineraryUtil.getAgentNames, is
 * in the configured excluded-airports set. The filter counts as active only while that set is
 * non-null and non-empty.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.List;
import java.util.Set;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class ExcludedAirportsFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public ExcludedAirportsFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.Airports;
    }

    @Override
    protected boolean matches(DayViewItinerary item, SortFilterConfiguration configuration) {
        Iterable<String> agentNames = itineraryUtil.getAgentNames(item.getItinerary());

        // The first matching name rejects the itinerary, and no included set can override a match.
        // An itinerary with no agent names passes.
        for (String agentName : agentNames) {
            if (configuration.getExcludedAirports().contains(agentName)) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> allItems) {
        Set<String> excludedAirports = configuration.getExcludedAirports();
        return excludedAirports != null && excludedAirports.size() > 0;
    }
}
