/*
 * Holds a carrier, its itineraries, per-leg lists of legs and a minimum price, all fixed at
 * construction. Only groupIndex is mutable, set afterwards through setGroupIndex. equals, hashCode
 * and toString cover all five fields, so changing groupIndex changes the hash of a group already
 * held in a hash-based collection.
 */
package net.brasaro.go.platform.flights.model.timetable;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class CarrierGroup {

    private final DetailedCarrier carrier;

    private final List<ItineraryV3> itineraries;

    private final List<List<DetailedFlightLeg>> aggregatedLegsPerLeg;

    private final double minPrice;

    private int groupIndex;

    public CarrierGroup(DetailedCarrier carrier, List<ItineraryV3> itineraries,
        List<List<DetailedFlightLeg>> aggregatedLegsPerLeg, double minPrice) {
        this.carrier = carrier;
        this.itineraries = itineraries;
        this.aggregatedLegsPerLeg = aggregatedLegsPerLeg;
        this.minPrice = minPrice;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarrierGroup that = (CarrierGroup) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // doubleToLongBits in hashCode so equal groups hash alike.
        if (Double.compare(that.minPrice, minPrice) != 0) return false;
        if (groupIndex != that.groupIndex) return false;
        if (carrier != null ? !carrier.equals(that.carrier) : that.carrier != null) {
            return false;
        }
        if (itineraries != null ? !itineraries.equals(that.itineraries) : that.itineraries != null) {
            return false;
        }
        return aggregatedLegsPerLeg != null ? aggregatedLegsPerLeg.equals(
            that.aggregatedLegsPerLeg) : that.aggregatedLegsPerLeg == null;
    }

    /**
     * A 31-multiplier chain over the same fields that equals compares, with 0 for null references.
     */
    @Override public int hashCode() {
        int result;
        long temp;
        result = carrier != null ? carrier.hashCode() : 0;
        result = 31 * result + (itineraries != null ? itineraries.hashCode() : 0);
        result = 31 * result + (aggregatedLegsPerLeg != null ? aggregatedLegsPerLeg.hashCode() : 0);
        temp = Double.doubleToLongBits(minPrice);
        // Folds the 64-bit price bits into an int, the same mix Double.hashCode uses; e.g. 10.0
        // has bits 0x4024000000000000, which fold to 0x40240000.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + groupIndex;
        return result;
    }

    @Override public String toString() {
        return "CarrierGroup{"
            + "carrier="
            + carrier
            + ", itineraries="
            + itineraries
            + ", aggregatedLegsPerLeg="
            + aggregatedLegsPerLeg
            + ", minPrice="
            + minPrice
            + ", groupIndex="
            + groupIndex
            + '}';
    }

    public List<List<DetailedFlightLeg>> getAggregatedLegsPerLeg() {
        return aggregatedLegsPerLeg;
    }

    public DetailedCarrier getCarrier() {
        return carrier;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public List<ItineraryV3> getItineraries() {
        return itineraries;
    }

    public double getMinPrice() {
        return minPrice;
    }

    /**
     * The only mutable field; it feeds equals and hashCode.
     */
    public void setGroupIndex(final int groupIndex) {
        this.groupIndex = groupIndex;
    }
}
