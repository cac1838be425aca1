package net.brasaro.go.dayview.util.rating.ordering;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

/**
 * {@link Ordering} that returns the
 * result of the pain comparison
 */
public class PainOrdering extends Ordering<DayViewItinerary> {

    @Override
    public int compare(DayViewItinerary leftItinerary, DayViewItinerary rightItinerary) {
        // Lower pain sorts first. A null pain on the left itself throws a NullPointerException.
        return leftItinerary.getPain().compareTo(rightItinerary.getPain());
    }
}
