/*
 * Orders single-ticket itineraries before multi-ticket ones, because Boolean.compare ranks false
 * below true. An itinerary whose inner itinerary is null counts as single-ticket.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

public class ItineraryMultiTicketComparator extends Ordering<DayViewItinerary> {
    @Override
    public int compare(DayViewItinerary itinerary, DayViewItinerary other) {
        boolean thisIsMultiTicket = itinerary.getItinerary() != null && itinerary.getItinerary().isMultiTicket();
        boolean otherIsMultiTicket = other.getItinerary() != null && other.getItinerary().isMultiTicket();
        return Boolean.compare(thisIsMultiTicket, otherIsMultiTicket);
    }
}
