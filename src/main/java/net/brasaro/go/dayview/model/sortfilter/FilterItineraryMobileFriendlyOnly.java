/*
 * When the configuration asks for mobile-friendly results only, keeps itineraries for which
 * ItineraryUtil.isBestOptionIsOptimizedForMobile is not false. A null or false flag in the
 * configuration turns the filter off.
 */
package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class FilterItineraryMobileFriendlyOnly extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryMobileFriendlyOnly(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        Boolean isMobileFriendlyOnly = configuration.isIsMobileFriendlyOnly();
        return isMobileFriendlyOnly != null && isMobileFriendlyOnly;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        Boolean mobileFriendly = itineraryUtil.isBestOptionIsOptimizedForMobile(itinerary.getItinerary());
        // A null answer from ItineraryUtil counts as allowed, so only an explicit false removes
        // the itinerary.
        return mobileFriendly == null ? true : mobileFriendly;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.MobileFriendly;
    }
}
