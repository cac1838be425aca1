/*
 * Sorts itineraries in ascending order of the outbound minutes that
 * ItineraryUtil.getDurationInMinutes returns with its flag set to false. Itineraries for which it
 * returns null go after all others.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Comparator;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class OutboundDepartureComparator implements Comparator<DayViewItinerary> {

    private ItineraryUtil itineraryUtil;

    public OutboundDepartureComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary left, DayViewItinerary right) {
        Long leftLegDurationNullable = this.itineraryUtil.getDurationInMinutes(left.getItinerary(), Directionality.OUTBOUND, false);
        // Null becomes Long.MAX_VALUE, so 120 against null puts the 120-minute itinerary first,
        // and two nulls compare as equal.
        long leftLegDuration = leftLegDurationNullable == null ? Long.MAX_VALUE : leftLegDurationNullable;
        Long rightLegDurationNullable = this.itineraryUtil.getDurationInMinutes(right.getItinerary(), Directionality.OUTBOUND, false);
        long rightLegDuration = rightLegDurationNullable == null ? Long.MAX_VALUE : rightLegDurationNullable;

        // Long.compare is used instead of subtraction, because subtracting would overflow once
        // Long.MAX_VALUE is involved.
        return Long.compare(leftLegDuration, rightLegDuration);
    }
}
