/*
 * Keeps an itinerary only when each leg that has a configured limit arrives within that many days.
 * The configuration's max-arrival map is keyed by leg position. matches walks the legs in order,
 * looks up each index and rejects the itinerary at the first leg that fails isArrivalWithinLimit.
 * isFilterActive switches the filter on as soon as any leg has a non-null limit, whatever the
 * items are.
 */
package net.brasaro.go.dayview.model.sortfilter;

import android.annotation.SuppressLint;

import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class ArrivalTimeFilter extends BaseSortFilter {

    private ItineraryUtil itineraryUtil;

    public ArrivalTimeFilter(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    /**
     * The comparison is strict. With a limit of 2, a leg arriving in 1 day passes (2 > 1), while a
     * leg arriving in 2 days fails. A leg with no arrival date always fails once a limit applies
     * to it.
     */
    @SuppressLint("NoDateUsage")
    private Boolean isArrivalWithinLimit(DetailedFlightLeg leg, Integer arrivalTimeDays) {
        Boolean arrivalWithinLimit = Boolean.FALSE;

        if (leg.getArrivalDate() == null) {
            return arrivalWithinLimit;
        }

        int daysTillArrival = itineraryUtil.getDaysUntil(leg.getArrivalDate());

        if (arrivalTimeDays > daysTillArrival) {
            arrivalWithinLimit = Boolean.TRUE;
        }

        return arrivalWithinLimit;
    }

    @Override
    protected FilterType2 getFilterType() {
        return FilterType2.LegArrival;
    }

    @Override
    protected boolean matches(DayViewItinerary itinerary, SortFilterConfiguration configuration) {
        DetailedFlightLeg itineraryLeg;
        // legCount is the position of the current leg and is used as the key into the arrival map.
        int legCount = 0;

        for (DetailedFlightLeg leg : itinerary.getItinerary().getLegs()) {
            itineraryLeg = leg;

            // A leg with no entry, or with a null value, is not constrained and never rejects the
            // itinerary.
            Integer arrivalTime = configuration.getMaxArrivalTimes().get(legCount);

            if (arrivalTime != null && !isArrivalWithinLimit(itineraryLeg, arrivalTime)) {
                return false;
            }
            legCount++;
        }

        return true;
    }

    @Override
    protected boolean isFilterActive(SortFilterConfiguration configuration, Iterable<DayViewItinerary> items) {
        for (Map.Entry<Integer, Integer> arrivalTimes : configuration.getMaxArrivalTimes().entrySet()) {
            if (arrivalTimes.getValue() != null) {
                return true;
            }
        }
        return false;
    }
}
