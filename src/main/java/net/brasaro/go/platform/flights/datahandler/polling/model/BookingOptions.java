/*
 * Pairs the price-search options with the detailed flight legs found for them, as a value holder
 * compared by content. Equality and hash combine both fields, and two nulls count as matching.
 */
package net.brasaro.go.platform.flights.datahandler.polling.model;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;

public class BookingOptions {
    private PricesOptions pricesOptions;
    private List<DetailedFlightLeg> legs;

    public BookingOptions(PricesOptions pricesOptions, List<DetailedFlightLeg> legs) {
        this.pricesOptions = pricesOptions;
        this.legs = legs;
    }

    public PricesOptions getPricesOptions() {
        return pricesOptions;
    }

    public List<DetailedFlightLeg> getLegs() {
        return legs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to a BookingOptions with the
        // same fields.
        if (!(o instanceof BookingOptions)) {
            return false;
        }

        BookingOptions that = (BookingOptions) o;

        if (getPricesOptions() != null ? !getPricesOptions().equals(that.getPricesOptions()) : that.getPricesOptions() != null) {
            return false;
        }
        return getLegs() != null ? getLegs().equals(that.getLegs()) : that.getLegs() == null;

    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so with both fields null the hash is 31*0+0 = 0.
        int result = getPricesOptions() != null ? getPricesOptions().hashCode() : 0;
        result = 31 * result + (getLegs() != null ? getLegs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookingOptions{" +
                "pricesOptions=" + pricesOptions +
                ", legs=" + legs +
                '}';
    }
}
