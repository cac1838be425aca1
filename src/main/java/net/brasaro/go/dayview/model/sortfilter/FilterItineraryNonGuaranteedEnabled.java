package net.brasaro.go.dayview.model.sortfilter;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

/**
 * This filter ensure itineraries without guaranteed bookingOption
 * will not be shown to user, unless the user turn on the option
 * which lets user to show nonguaranteed booking options
 */
public class FilterItineraryNonGuaranteedEnabled extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryNonGuaranteedEnabled(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {
        Boolean nonguaranteedEnabled = configuration.isNonguaranteedEnabled();
        // The switch is inverted. The filter runs when the option is off or unset, and only an
        // explicit true turns it off.
        return nonguaranteedEnabled == null || nonguaranteedEnabled == false;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {

        // Any single non-protected booking option rejects the whole itinerary.
        return !itinerary.getItinerary().getHasNonprotectedBookingOption();
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.NonGuaranteed;
    }


}
