/*
 * Holds the inputs for a booking poll and offers no setters: a PricesOptions describing the
 * search, the chosen DetailedFlightLeg list, and a selectedOnly flag. Equality and hashing both
 * cover all three members, so two instances built from equal inputs compare and hash alike.
 */
package net.brasaro.go.platform.flights.datahandler.polling.booking;

import com.facebook.common.util.HashCodeUtil;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;

public class BookingOptions {

    private PricesOptions pricesOptions;

    private List<DetailedFlightLeg> legs;

    private boolean selectedOnly;

    /**
     * Delegates to the three-argument constructor with selectedOnly set to false.
     */
    public BookingOptions(PricesOptions pricesOptions, List<DetailedFlightLeg> legs) {
        this(pricesOptions, legs, false);
    }


    public List<DetailedFlightLeg> getLegs() {
        return legs;
    }

    public PricesOptions getPricesOptions() {
        return pricesOptions;
    }

    public boolean isSelectedOnly() {
        return selectedOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can equal a BookingOptions;
        // null also fails this check.
        if (!(o instanceof BookingOptions)) return false;

        BookingOptions that = (BookingOptions) o;

        if (isSelectedOnly() != that.isSelectedOnly()) return false;
        // Two null PricesOptions match and a single null does not; otherwise PricesOptions.equals
        // decides.
        if (getPricesOptions() != null ? !getPricesOptions().equals(that.getPricesOptions()) : that.getPricesOptions() != null)
            return false;
        return getLegs() != null ? getLegs().equals(that.getLegs()) : that.getLegs() == null;

    }

    @Override
    public int hashCode() {
        return HashCodeUtil.hashCode(getPricesOptions(), getLegs(), isSelectedOnly());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BookingOptions{");
        sb.append("pricesOptions=").append(pricesOptions);
        sb.append(", legs=").append(legs);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Stores the given references as they are; the list is not copied, so later changes the caller
     * makes to it alter equals and hashCode results.
     */
    public BookingOptions(PricesOptions pricesOptions, List<DetailedFlightLeg> legs, boolean selectedOnly) {
        this.pricesOptions = pricesOptions;
        this.legs = legs;
        this.selectedOnly = selectedOnly;
    }
}
