/*
 * Builds the ordered list of comparators used to rank day-view itineraries: the caller's rating
 * comparator always comes first, then price, multi-ticket, outbound departure, inbound departure
 * and duration act as tie-breakers in that order.
 */
package net.brasaro.go.dayview.util.rating.ordering;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.brasaro.go.dayview.model.sortfilter.ItineraryDurationComparator;
import net.brasaro.go.dayview.model.sortfilter.ItineraryInboundDepartureComparator;
import net.brasaro.go.dayview.model.sortfilter.ItineraryMultiTicketComparator;
import net.brasaro.go.dayview.model.sortfilter.ItineraryOutboundDepartureComparator;
import net.brasaro.go.dayview.model.sortfilter.ItineraryPriceComparator;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.enums.SortType;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class ComparatorQueueFactory {
    public List<Comparator<DayViewItinerary>> createComparatorQueue(
            SortType sortBy, Comparator<DayViewItinerary> ratingComparator, ItineraryUtil itineraryUtil) {
        List<Comparator<DayViewItinerary>> result = new ArrayList<>();
        result.add(ratingComparator);

        // Price is left out when the list is already sorted by price, so that key is not repeated;
        // for example, a PRICE sort yields five comparators instead of six.
        if (sortBy != SortType.PRICE) {
            result.add(new ItineraryPriceComparator(itineraryUtil));
        }

        result.add(new ItineraryMultiTicketComparator());
        result.add(new ItineraryOutboundDepartureComparator(itineraryUtil));
        result.add(new ItineraryInboundDepartureComparator(itineraryUtil));

        // Duration is skipped in the same way for a DURATION sort; otherwise it is the last
        // tie-breaker.
        if (sortBy != SortType.DURATION) {
            result.add(new ItineraryDurationComparator(itineraryUtil));
        }

        return result;
    }
}
