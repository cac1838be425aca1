/*
 * Orders itineraries by descending rating, placing unrated ones last.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

/**
 * Order the itineraries by their rating
 */
public class ItineraryRatingComparator extends Ordering<DayViewItinerary> {

    @Override
    public int compare(DayViewItinerary itinerary, DayViewItinerary other) {
        if (itinerary.getRating() == null && other.getRating() == null) {
            return 0;
        }

        // A null rating on the left returns 1, which puts it after any rated itinerary; the next
        // check is the mirror case.
        if (itinerary.getRating() == null) {
            return 1;
        }

        if (other.getRating() == null) {
            return -1;
        }

        // The arguments are swapped to sort from high to low: ratings 4.5 and 3.0 give
        // Double.compare(3.0, 4.5) = -1, so 4.5 comes first.
        return Double.compare(other.getRating(), itinerary.getRating());
    }
}
