/*
 * Orders itineraries by ascending price from ItineraryUtil.getPrice, cheapest first.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.Ordering;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class ItineraryPriceComparator extends Ordering<DayViewItinerary> {

    private ItineraryUtil itineraryUtil;


    public ItineraryPriceComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary itinerary, DayViewItinerary other) {

        Double thisPrice = itineraryUtil.getPrice(itinerary.getItinerary());
        Double otherPrice = itineraryUtil.getPrice(other.getItinerary());
        // A missing price becomes Double.MAX_VALUE, so unpriced itineraries sort after every
        // priced one; for example, prices 120.0, null and 80.0 sort as 80.0, 120.0, null.
        if (thisPrice == null) {
            thisPrice = Double.MAX_VALUE;
        }
        if (otherPrice == null) {
            otherPrice = Double.MAX_VALUE;
        }
        return Double.compare(thisPrice, otherPrice);
    }
}
