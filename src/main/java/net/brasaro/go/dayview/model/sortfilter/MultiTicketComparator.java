/*
 * Orders itineraries so non-multi-ticket ones come first; a null itinerary counts as not
 * multi-ticket, and ties return 0, so a stable sort keeps their input order.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Comparator;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public class MultiTicketComparator implements Comparator<DayViewItinerary> {

    @Override
    public int compare(DayViewItinerary o1, DayViewItinerary o2) {
        return Boolean.compare(o1.getItinerary() != null && o1.getItinerary().isMultiTicket(),
            o2.getItinerary() != null && o2.getItinerary().isMultiTicket());
    }
}
