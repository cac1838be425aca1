/*
 * Saved flight search: its legs, cabin class, trip type and passenger counts. The id, link part,
 * type and timestamp live in GoRecentSearchModel. The first constructor makes a new entry with an
 * empty id and link part, type "TransportSearch" and the current time. Jackson reads stored
 * entries through the second constructor. The derived getters read origin, destination and dates
 * from the legs and are marked JsonIgnore, so they are not serialised. equals and hashCode extend
 * the base ones with every field declared here.
 */
package net.brasaro.flights.dayviewlegacy.contract.models;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;

@Keep
public class GoFlightSearch extends GoRecentSearchModel {

    private List<SearchConfigLeg> legs;
    private String cabinClass;
    private TripType tripType;
    private int adults;
    private int children;
    private int infants;

    /**
     * The legs list is stored as given, not copied. The leg-based getters need it to be non-null,
     * and most need at least one leg.
     */
    public GoFlightSearch(List<SearchConfigLeg> legs, String cabinClass, TripType tripType, int adults, int children, int infants) {

        super("", "", "TransportSearch", new Date());

        this.legs = legs;
        this.cabinClass = cabinClass;
        this.tripType = tripType;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
    }

    /**
     * Jackson matches each JSON field to a parameter by its JsonProperty name.
     */
    @JsonCreator
    public GoFlightSearch(
            @JsonProperty("id")  String id,
            @JsonProperty("legs")  List<SearchConfigLeg> legs,
            @JsonProperty("deepLinkUrlPart") String deepLinkUrlPart,
            @JsonProperty("type") String type,
            @JsonProperty("utcDateTimeAdded") Date utcDateTimeAdded,
            @JsonProperty("cabinClass") String cabinClass,
            @JsonProperty("tripType") TripType tripType,
            @JsonProperty("adults") int adults,
            @JsonProperty("children") int children,
            @JsonProperty("infants") int infants) {
        super(id, deepLinkUrlPart, type, utcDateTimeAdded);
        this.cabinClass = cabinClass;
        this.tripType = tripType;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
        this.legs = legs;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The base comparison covers only id and time added.
        if (!super.equals(o)) {
            return false;
        }

        GoFlightSearch that = (GoFlightSearch) o;

        if (adults != that.adults) {
            return false;
        }
        if (children != that.children) {
            return false;
        }
        if (infants != that.infants) {
            return false;
        }
        if (legs != null ? !legs.equals(that.legs) : that.legs != null) {
            return false;
        }
        if (cabinClass != null ? !cabinClass.equals(that.cabinClass) : that.cabinClass != null) {
            return false;
        }
        return tripType == that.tripType;

    }

    public int getAdults() {
        return adults;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public int getChildren() {
        return children;
    }

    /**
     * Returns one date per leg, in leg order. No legs gives an empty list.
     */
    @JsonIgnore
    public List<SkyDate> getDates() {
        List<SkyDate> dates = new ArrayList<>();

        for (SearchConfigLeg leg : legs) {
            dates.add(leg.getDate());
        }

        return dates;
    }

    /**
     * Taken from the first leg only. An empty legs list throws IndexOutOfBoundsException.
     */
    @JsonIgnore
    public Place getDestinationPlace() {
        return legs.get(0).getDestination();
    }

    /**
     * Example: ONE_WAY gives null even with two legs. RETURN with legs [out, back] gives back's
     * date. Any non-one-way trip with a single leg gives null.
     */
    @JsonIgnore
    public SkyDate getInboundDatePart() {
        if (this.tripType == TripType.ONE_WAY) {
            return null;
        } else {
            return getInternalInboundDate();
        }
    }

    public int getInfants() {
        return infants;
    }

    public List<SearchConfigLeg> getLegs() {
        return legs;
    }

    @JsonIgnore
    public Place getOriginPlace() {
        return legs.get(0).getOrigin();
    }

    @JsonIgnore
    public SkyDate getOutboundDatePart() {
        return legs.get(0).getDate();
    }

    public TripType getTripType() {
        return tripType;
    }

    /**
     * Mixes the base hash with the same fields that equals compares, so equal searches hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (legs != null ? legs.hashCode() : 0);
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + adults;
        result = 31 * result + children;
        result = 31 * result + infants;
        result = 31 * result + (tripType != null ? tripType.hashCode() : 0);
        return result;
    }

    @JsonIgnore
    public boolean isReturn() {
        return this.tripType == TripType.RETURN;
    }

    @JsonProperty("tripType")
    public TripType tripType() {
        return tripType;
    }

    /**
     * Uses the second leg's date. Fewer than two legs gives null.
     */
    private SkyDate getInternalInboundDate() {
        if (legs.size() < 2) {
            return null;
        }

        return legs.get(1).getDate();
    }
}
