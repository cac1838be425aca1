/*
 * Keeps only itineraries whose every carrier, as listed by ItineraryUtil.getCarrierNames, is in
 * the configuration's included airline set; it is active only when that set is non-null and
 * non-empty.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Set;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class FilterItineraryByAirlinesInclusive extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByAirlinesInclusive(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        Set<String> included = configuration.getIncludedAirlines();
        return included != null && included.size() > 0;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        // One carrier outside the included set rejects the itinerary, while an itinerary with no
        // carriers listed passes because the loop body never runs.
        for (String airlineCode : itineraryUtil.getCarrierNames(itinerary.getItinerary())) {
            if (!this.contains(airlineCode, configuration.getIncludedAirlines())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.AirlinesInclusive;
    }
}
