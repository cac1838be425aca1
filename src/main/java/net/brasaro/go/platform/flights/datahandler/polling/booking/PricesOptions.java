/*
 * Describes a price search: the legs, the adult, child and infant counts, and the cabin class. It
 * is built directly, through the create factory, or from a SearchConfig, and is compared field by
 * field, which BookingOptions relies on for its own equals and hashCode. All fields are final and
 * there are no setters, though the legs list is held as passed in.
 */
package net.brasaro.go.platform.flights.datahandler.polling.booking;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;

public class PricesOptions {

    private final List<SearchConfigLeg> legs;
    private final int adultsNumber;
    private final int childrenNumber;
    private final int infantsNumber;
    private final CabinClass cabinClass;

    public PricesOptions(List<SearchConfigLeg> legs, int adultsNumber, int childrenNumber, int infantsNumber, CabinClass cabinClass) {
        this.legs = legs;
        this.adultsNumber = adultsNumber;
        this.childrenNumber = childrenNumber;
        this.infantsNumber = infantsNumber;
        this.cabinClass = cabinClass;
    }

    /**
     * Same as the constructor, with no validation or defaults added.
     */
    public static PricesOptions create(List<SearchConfigLeg> legs, int adultsNumber, int childrenNumber,
                                               int infantsNumber, CabinClass cabinClass) {
        return new PricesOptions(legs, adultsNumber, childrenNumber, infantsNumber, cabinClass);
    }

    /**
     * Copies the active legs, passenger counts and cabin class from the config; a null config
     * throws NullPointerException.
     */
    public static PricesOptions fromSearchConfig(SearchConfig searchConfig) {
        return new PricesOptions(searchConfig.getActiveLegs(), searchConfig.getAdults(),
                searchConfig.getChildren(), searchConfig.getInfants(), searchConfig.getCabinClass());
    }

    public int getAdultsNumber() {
        return adultsNumber;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    public int getChildrenNumber() {
        return childrenNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only exact PricesOptions instances can be equal, and null is
        // rejected.
        if (o == null || getClass() != o.getClass()) return false;

        PricesOptions that = (PricesOptions) o;

        if (adultsNumber != that.adultsNumber) return false;
        if (childrenNumber != that.childrenNumber) return false;
        if (infantsNumber != that.infantsNumber) return false;
        // Legs compare with List.equals, which needs the same size and equal elements in order;
        // two null lists match.
        if (legs != null ? !legs.equals(that.legs) : that.legs != null) return false;
        // Cabin class is compared by reference (==), not with equals.
        return cabinClass == that.cabinClass;

    }

    public int getInfantsNumber() {
        return infantsNumber;
    }

    public List<SearchConfigLeg> getLegs() {
        return legs;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields equals uses. For example, null legs, 2 adults,
        // 1 child, 0 infants and a null cabin give 0, then 2, 63, 1953 and 60543. Int overflow
        // simply wraps around.
        int result = legs != null ? legs.hashCode() : 0;
        result = 31 * result + adultsNumber;
        result = 31 * result + childrenNumber;
        result = 31 * result + infantsNumber;
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PricesOptions{");
        sb.append("legs=").append(legs);
        sb.append(", adultsNumber=").append(adultsNumber);
        sb.append(", childrenNumber=").append(childrenNumber);
        sb.append(", infantsNumber=").append(infantsNumber);
        sb.append(", cabinClass=").append(cabinClass);
        sb.append('}');
        return sb.toString();
    }
}
