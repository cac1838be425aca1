/*
 * Keeps an itinerary only if none of its carriers is excluded by the configuration, though a
 * carrier in the included-airline set overrides its exclusion. The filter counts as active only
 * while the excluded-airline set is non-null and non-empty.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.List;
import java.util.Set;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class ExcludedAirlinesFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public ExcludedAirlinesFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.Airlines;
    }

    @Override
    protected boolean matches(DayViewItinerary item, SortFilterConfiguration configuration) {
        Iterable<String> carrierNames = this.itineraryUtil.getCarrierNames(item.getItinerary());

        for (String carrierName : carrierNames) {
            // A carrier in both sets is kept: with carriers A and B and excluded {B}, included {}
            // rejects the itinerary, while included {B} keeps it. An itinerary with no carriers
            // passes.
            if (containsItem(carrierName, configuration.getExcludedAirlines()) && !containsItem(carrierName, configuration.getIncludedAirlines())) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> allItems) {
        Set<String> excludedAirlines = configuration.getExcludedAirlines();
        return excludedAirlines != null && excludedAirlines.size() > 0;
    }
}
