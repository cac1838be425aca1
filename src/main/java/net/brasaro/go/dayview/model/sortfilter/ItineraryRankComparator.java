/*
 * Orders itineraries in ascending order by the stop count from ItineraryUtil.getStopCount, so
 * fewer stops come first.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Comparator;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class ItineraryRankComparator implements Comparator<DayViewItinerary> {
        //Items with no number of stops are sorted to the end
    private ItineraryUtil itineraryUtil;

    public ItineraryRankComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary o1, DayViewItinerary o2) {
        Integer stops1 = itineraryUtil.getStopCount(o1.getItinerary());
        // A null count maps to Integer.MAX_VALUE. Example: 0 stops against 2 gives -1, one stop
        // against null gives -1, and two null counts compare as equal.
        int stops1Val = stops1 == null ? Integer.MAX_VALUE : stops1;

        Integer stops2 = itineraryUtil.getStopCount(o2.getItinerary());
        int stops2Val = stops2 == null ? Integer.MAX_VALUE : stops2;

        return Integer.compare(stops1Val, stops2Val);

    }
}
