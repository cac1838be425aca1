/*
 * Sorts itineraries by ascending price from ItineraryUtil.getPrice, placing those without a price
 * after all priced ones.
 */
package net.brasaro.go.dayview.model.sortfilter;

import java.util.Comparator;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public class PriceComparator implements Comparator<DayViewItinerary> {

    private ItineraryUtil itineraryUtil;

    public PriceComparator(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    @Override
    public int compare(DayViewItinerary left, DayViewItinerary right) {

        Double leftPriceNullable = this.itineraryUtil.getPrice(left.getItinerary());
        // Null becomes Double.MAX_VALUE, so two nulls compare as equal. Double.compare orders NaN
        // above MAX_VALUE, so a NaN price would sort after missing ones.
        double leftPrice = leftPriceNullable == null ? Double.MAX_VALUE : leftPriceNullable;
        Double rightPriceNullable = this.itineraryUtil.getPrice(right.getItinerary());
        double rightPrice = rightPriceNullable == null ? Double.MAX_VALUE : rightPriceNullable;

        return Double.compare(leftPrice, rightPrice);
    }
}
