/*
 * Pairs a carrier list with a minimum price, both held in final fields. equals and hashCode
 * compare both, with a null list equal only to another null list.
 */
package net.brasaro.go.platform.flights.model.timetable;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;

public class MultipleCarriersGroup {

    private final List<DetailedCarrier> carriers;

    private final double minPrice;

    public MultipleCarriersGroup(List<DetailedCarrier> carriers, double minPrice) {
        this.carriers = carriers;
        this.minPrice = minPrice;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultipleCarriersGroup that = (MultipleCarriersGroup) o;

        if (Double.compare(that.minPrice, minPrice) != 0) return false;
        // List.equals is order-sensitive, so the same carriers in a different order are not equal.
        return carriers != null ? carriers.equals(that.carriers) : that.carriers == null;
    }

    @Override public int hashCode() {
        int result;
        long temp;
        result = carriers != null ? carriers.hashCode() : 0;
        temp = Double.doubleToLongBits(minPrice);
        // Same price-bit fold as Double.hashCode, so groups equal under Double.compare get equal
        // hashes.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public List<DetailedCarrier> getCarriers() {
        return carriers;
    }

    public double getMinPrice() {
        return minPrice;
    }
}
