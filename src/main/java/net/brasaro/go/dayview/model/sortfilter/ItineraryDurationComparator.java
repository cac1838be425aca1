/*
 * Orders itineraries ascending by the count that ItineraryUtil.getStopCount returns for each one,
 * so a smaller count comes first.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

/**
 * Order the itineraries by total duration
 */
public class ItineraryDurationComparator extends Ordering<DayViewItinerary> {
    private ItineraryUtil itineraryUtil;

    public ItineraryDurationComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary itinerary, DayViewItinerary other) {

        Integer thisDuration = itineraryUtil.getStopCount(itinerary.getItinerary());
        Integer otherDuration = itineraryUtil.getStopCount(other.getItinerary());
        // A missing count becomes Integer.MAX_VALUE, so those itineraries sort after every counted
        // one. Two missing counts compare as equal.
        if (thisDuration == null) {
            thisDuration = Integer.MAX_VALUE;
        }
        if (otherDuration == null) {
            otherDuration = Integer.MAX_VALUE;
        }
        return Integer.compare(thisDuration, otherDuration);
    }
}
