/*
 * Keeps an itinerary only when every one of its carriers is in the configured included-airline
 * set. The filter counts as active only while that set is non-null and non-empty.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.List;
import java.util.Set;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class IncludedAirlinesFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public IncludedAirlinesFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.AirlinesInclusive;
    }

    @Override
    protected boolean matches(DayViewItinerary item, SortFilterConfiguration configuration) {
        Iterable<String> carrierNames = this.itineraryUtil.getCarrierNames(item.getItinerary());

        for (String carrierName : carrierNames) {
            // One carrier outside the set rejects the itinerary: with carriers A and B, included
            // {A} fails and {A, B} passes. With no carriers the loop never runs, so the itinerary
            // passes.
            if (!containsItem(carrierName, configuration.getIncludedAirlines())) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> allItems) {
        Set<String> includedAirlines = configuration.getIncludedAirlines();
        return includedAirlines != null && includedAirlines.size() > 0;
    }
}
