/*
 * Holds the parameters of a flight price search: the search legs, the adult, child and infant
 * counts, the cabin class and a string map of client state. Instances are built either from
 * explicit values or from a SearchConfig. They compare by all six fields, which also drives
 * equality of the BookingOptions that contain them.
 */
package net.brasaro.go.platform.flights.datahandler.polling.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

public class PricesOptions {
    private final List<SearchConfigLeg> legs;
    private final int adultsNumber;
    private final int childrenNumber;
    private final int infantsNumber;
    private final CabinClass cabinClass;
    /**
     * Stored as given without a copy, so later changes to the caller's map show up here and change
     * equals and hashCode.
     */
    private final Map<String, String> clientState;

    public PricesOptions(List<SearchConfigLeg> legs, int adultsNumber, int childrenNumber,
            int infantsNumber, CabinClass cabinClass, Map<String, String> clientState) {
        this.legs = legs;
        this.adultsNumber = adultsNumber;
        this.childrenNumber = childrenNumber;
        this.infantsNumber = infantsNumber;
        this.cabinClass = cabinClass;
        this.clientState = clientState;
    }

    public List<SearchConfigLeg> getLegs() {
        return legs;
    }

    public int getInfantsNumber() {
        return infantsNumber;
    }

    public int getChildrenNumber() {
        return childrenNumber;
    }

    public int getAdultsNumber() {
        return adultsNumber;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    public Map<String, String> getClientState() {
        return clientState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison makes only exact PricesOptions instances equal, unlike
        // BookingOptions, which accepts subclasses via instanceof.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PricesOptions that = (PricesOptions) o;

        if (adultsNumber != that.adultsNumber) {
            return false;
        }
        if (childrenNumber != that.childrenNumber) {
            return false;
        }
        if (infantsNumber != that.infantsNumber) {
            return false;
        }
        if (legs != null ? !legs.equals(that.legs) : that.legs != null) {
            return false;
        }
        // Enum constants are compared by reference, which also matches two null cabin classes.
        if (cabinClass != that.cabinClass) {
            return false;
        }
        // A null client state and an empty map are not equal, so an instance from
        // buildPricesOptionsFromSearchConfig never equals one built with a null map.
        return clientState != null ? clientState.equals(that.clientState) : that.clientState == null;

    }

    @Override
    public int hashCode() {
        int result = legs != null ? legs.hashCode() : 0;
        // Each step multiplies the running hash by 31 and adds the next field; e.g. null legs, 2
        // adults, 1 child and 0 infants give 31*(31*(31*0+2)+1)+0 = 1953 before cabin class and
        // client state are folded in.
        result = 31 * result + adultsNumber;
        result = 31 * result + childrenNumber;
        result = 31 * result + infantsNumber;
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + (clientState != null ? clientState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PricesOptions{" +
                "legs=" + legs +
                ", adultsNumber=" + adultsNumber +
                ", childrenNumber=" + childrenNumber +
                ", infantsNumber=" + infantsNumber +
                ", cabinClass=" + cabinClass +
                ", clientState=" + clientState +
                '}';
    }

    public static PricesOptions buildPricesOptionsFromParameters(List<SearchConfigLeg> legs, int adultsNumber, int childrenNumber, int infantsNumber, CabinClass cabinClass, Map<String, String> clientState) {
        return new PricesOptions(legs, adultsNumber, childrenNumber, infantsNumber, cabinClass, clientState);
    }

    public static PricesOptions buildPricesOptionsFromSearchConfig(SearchConfig searchConfig) {
        // Instances built from a SearchConfig always carry an empty immutable client-state map.
        return new PricesOptions(searchConfig.getLegs(), searchConfig.getAdults(), searchConfig.getChildren(), searchConfig.getInfants(), searchConfig.getCabinClass(), Collections.<String, String>emptyMap());
    }
}
