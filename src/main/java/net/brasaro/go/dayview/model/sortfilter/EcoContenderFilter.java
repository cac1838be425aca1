/*
 * Keeps only itineraries marked as eco contenders. It applies only when the configuration's eco
 * flag is true. A null flag counts as off, so no itinerary is removed.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public class EcoContenderFilter extends BaseSortFilter {

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.NonGuaranteed;
    }

    @Override
    protected boolean matches(DayViewItinerary itinerary, SortFilterConfiguration configuration) {
        return itinerary.getItinerary().isEcoContender();
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> items) {
        Boolean ecoEnabled = configuration.isEcoFilterEnabled();
        return ecoEnabled != null ? ecoEnabled : false;
    }
}
