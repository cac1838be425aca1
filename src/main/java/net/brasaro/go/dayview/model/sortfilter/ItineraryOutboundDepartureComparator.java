/*
 * Orders itineraries ascending by ItineraryUtil.getDurationInMinutes for the OUTBOUND direction
 * with the flag set to true. It differs from the outbound arrival comparator only in that flag.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;

/**
 * Order the itineraries by outbound leg departure time
 * NOTE, the outbound leg here are outbound leg of round trip tickets
 */
public class ItineraryOutboundDepartureComparator extends Ordering<DayViewItinerary> {

    private ItineraryUtil itineraryUtil;

    public ItineraryOutboundDepartureComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary itinerary, DayViewItinerary other) {

        Long thisDate = itineraryUtil.getDurationInMinutes(itinerary.getItinerary(), Directionality.OUTBOUND, true);
        Long otherDate = itineraryUtil.getDurationInMinutes(other.getItinerary(), Directionality.OUTBOUND, true);
        // Missing values map to Long.MAX_VALUE, so for example values 30, null and 10 sort as 10,
        // 30, null.
        if (thisDate == null) {
            thisDate = Long.MAX_VALUE;
        }
        if (otherDate == null) {
            otherDate = Long.MAX_VALUE;
        }
        return Long.compare(thisDate, otherDate);
    }

}
