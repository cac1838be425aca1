package net.brasaro.go.dayview.model.sortfilter;

import java.util.Date;
import java.util.Map;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;

/**
 * Keys of the min-departure map are leg positions in getLegs() order, starting at 0.
 */
public class FilterItineraryByLegDeparture extends SingleFilterBase {

    private ItineraryUtil itineraryUtil;

    public FilterItineraryByLegDeparture(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    protected boolean isFilterApply(SortFilterConfiguration configuration, Iterable<DayViewItinerary> input) {

        Map<Integer, Integer> minDepartureTimes = configuration.getMinDepartureTimes();

        // The filter applies if at least one leg has a non-null limit. An empty map turns it off.
        for (Map.Entry<Integer,Integer> entry : minDepartureTimes.entrySet()) {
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
            Integer minDepartureTimeForLeg = configuration.getMinDepartureTimes().get(legIndex);
            if (minDepartureTimeForLeg != null) {
                if (!this.departsAfter(leg, minDepartureTimeForLeg)) {
                    return false;
                }
            }
            legIndex++;
        }
        return true;
    }

    @Override
    protected SimpleFilterType getType() {
        return SimpleFilterType.LegDeparture;
    }

    /**
     * This method checks if the DetailedFlightLeg departs after provided minDepartureTime
     * Both leg's departure date and provided minDepartureTime field are taken into account
     * @param leg DetailedFlightLeg
     * @param minDepartureTime integer timestamp of minimum departure time in minutes
     * @return true if the leg departs after provided min departure time, false otherwise
     */
    private Boolean departsAfter(DetailedFlightLeg leg, Integer minDepartureTime) {
        Date departureDate = leg.getDepartureDate();
        // A leg with no departure date fails the limit and rejects the itinerary.
        if (departureDate == null) {
            return false;
        }

        int legLocalDepartureTime = itineraryUtil.getDaysUntil(leg.getDepartureDate());

        // The comparison is strict. A leg departing at 600 minutes fails a minimum of 600.
        return ((minDepartureTime < legLocalDepartureTime) ? true : false);
    }

}
