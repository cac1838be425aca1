package net.brasaro.go.dayview.model.sortfilter;

import java.util.Date;
import java.util.Map;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;

/**
 * Keys of the max-arrival map are leg positions in getLegs() order, starting at 0.
 */
public class FilterItineraryByLegArrival extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByLegArrival(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {

        Map<Integer, Integer> maxArrivalTimes = configuration.getMaxArrivalTimes();

        // The filter applies if at least one leg has a non-null limit. An empty map turns it off.
        for (Map.Entry<Integer,Integer> entry : maxArrivalTimes.entrySet()) {
            if (entry.getValue() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isAllowed(DayViewItinerary itinerary, SortFilterConfiguration configuration) {
        int legIndex = 0;
        for (DetailedFlightLeg leg : itinerary.getItinerary().getLegs()) {
            // A leg with no entry, or with a null limit, is unconstrained.
            Integer maxArrivalTimeForLeg = configuration.getMaxArrivalTimes().get(legIndex);
            if (maxArrivalTimeForLeg != null) {
                if (!this.arrivesBefore(leg, maxArrivalTimeForLeg)) {
                    return false;
                }
            }
            legIndex++;
        }
        return true;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.LegArrival;
    }

    /**
     * This method checks if the DetailedFlightLeg arrives before provided maxArrivalTime
     * Both leg's arrival date and provided maxArrivalTime are taken into account
     * @param leg DetailedFlightLeg
     * @param maxArrivalTime integer timestamp of maximum arrival time in minutes
     * @return true if the leg arrives before provided max arrival time, false otherwise
     */
    private Boolean arrivesBefore(DetailedFlightLeg leg, Integer maxArrivalTime) {
        Date arrivalDate = leg.getArrivalDate();
        // A leg with no arrival date fails the limit and rejects the itinerary.
        if (arrivalDate == null) {
            return false;
        }

        int legLocalArrivalTime = itineraryUtil.getDaysUntil(leg.getArrivalDate());

        // The comparison is strict. A leg arriving at 600 minutes fails a limit of 600.
        return ((maxArrivalTime > legLocalArrivalTime) ? true : false);
    }
}
