/*
 * Keeps an itinerary only when each leg that has a configured minimum departs later than that many
 * days from now. The min-departure map is keyed by leg position. matches walks the legs in order
 * and rejects the itinerary at the first leg that fails isDepartureWithinLimit. isFilterActive
 * reports the filter as on if any leg has a non-null value.
 */
package net.brasaro.go.dayview.model.sortfilter;

import android.annotation.SuppressLint;

import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class DepartureTimeFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public DepartureTimeFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    /**
     * The comparison is strict. With a minimum of 1, a leg departing in 3 days passes (1 < 3),
     * while a leg departing in 1 day fails. A leg with no departure date always fails when a
     * minimum is set for it.
     */
    @SuppressLint("NoDateUsage")
    private Boolean isDepartureWithinLimit(DetailedFlightLeg leg, Integer departureTimeDays) {
        Boolean departureWithinLimit = Boolean.FALSE;

        if (leg.getDepartureDate() == null) {
            return departureWithinLimit;
        }

        int daysTillDeparture = itineraryUtil.getDaysUntil(leg.getDepartureDate());

        if (departureTimeDays < daysTillDeparture) {
            departureWithinLimit = Boolean.TRUE;
        }

        return departureWithinLimit;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.LegDeparture;
    }

    @Override
    protected boolean matches(DayViewItinerary itinerary, SortFilterConfiguration configuration) {
        DetailedFlightLeg itineraryLeg;
        // legCount tracks the leg's position and is the key into the departure map.
        int legCount = 0;

        for (DetailedFlightLeg leg : itinerary.getItinerary().getLegs()) {
            itineraryLeg = leg;

            // A missing entry or a null value leaves that leg unconstrained.
            Integer departureTime = configuration.getMinDepartureTimes().get(legCount);

            if (departureTime != null && !isDepartureWithinLimit(itineraryLeg, departureTime)) {
                return false;
            }
            legCount++;
        }

        return true;
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> items) {
        for (Map.Entry<Integer, Integer> departureTimes : configuration.getMinDepartureTimes().entrySet()) {
            if (departureTimes.getValue() != null) {
                return true;
            }
        }
        return false;
    }
}
