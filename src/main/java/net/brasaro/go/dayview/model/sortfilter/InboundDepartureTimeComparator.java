/*
 * Orders itineraries in ascending order by the inbound value that
 * ItineraryUtil.getDurationInMinutes returns with its flag set to false.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Comparator;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class InboundDepartureTimeComparator implements Comparator<DayViewItinerary> {
     //Items with no inbound time are sorted to the end
    private ItineraryUtil itineraryUtil;

    public InboundDepartureTimeComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary o1, DayViewItinerary o2) {
        // A missing value maps to Long.MAX_VALUE, so two itineraries both lacking it compare as
        // equal and never ahead of one that has a value.
        Long duration1 = itineraryUtil.getDurationInMinutes(o1.getItinerary(), Directionality.INBOUND, false);
        long duration1Val = duration1 == null ? Long.MAX_VALUE : duration1;

        Long duration2 = itineraryUtil.getDurationInMinutes(o2.getItinerary(), Directionality.INBOUND, false);
        long duration2Val = duration2 == null ? Long.MAX_VALUE : duration2;

        // Example: 240 against 180 gives 1, placing the itinerary with 180 first; null against 180
        // also gives 1.
        return Long.compare(duration1Val, duration2Val);
    }
}
