/*
 * Orders itineraries ascending by the value ItineraryUtil.getDurationInMinutes returns for the
 * INBOUND direction with its flag set to false. The departure comparators pass true instead, and
 * the outbound ones pass OUTBOUND.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;

/**
 * Order the itineraries by inbound leg arrival time
 * NOTE, the inbound leg here are inbound leg of round trip tickets
 */
public class ItineraryInboundArrivalComparator extends Ordering<DayViewItinerary> {
    private ItineraryUtil itineraryUtil;

    public ItineraryInboundArrivalComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary itinerary, DayViewItinerary other) {
        Long thisDate = itineraryUtil.getDurationInMinutes(itinerary.getItinerary(), Directionality.INBOUND, false);
        Long otherDate = itineraryUtil.getDurationInMinutes(other.getItinerary(), Directionality.INBOUND, false);
        // A null value becomes Long.MAX_VALUE, which places itineraries without an inbound value
        // after all others and makes two such itineraries compare as equal.
        if (thisDate == null) {
            thisDate = Long.MAX_VALUE;
        }
        if (otherDate == null) {
            otherDate = Long.MAX_VALUE;
        }
        return Long.compare(thisDate, otherDate);
    }
}
