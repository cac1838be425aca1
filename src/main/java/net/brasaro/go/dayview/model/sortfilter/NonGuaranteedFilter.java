/*
 * Removes itineraries that have a non-protected booking option. The filter is active whenever the
 * configuration's nonguaranteed flag is false or null. Such itineraries are therefore hidden by
 * default and kept only when the flag is explicitly true.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class NonGuaranteedFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public NonGuaranteedFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.NonGuaranteed;
    }

    @Override
    protected boolean matches(DayViewItinerary itinerary, SortFilterConfiguration configuration) {
        return !itinerary.getItinerary().getHasNonprotectedBookingOption();
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> items) {
        Boolean nonguaranteedEnabled = configuration.isNonguaranteedEnabled();
        return nonguaranteedEnabled == null || !nonguaranteedEnabled;
    }
}
