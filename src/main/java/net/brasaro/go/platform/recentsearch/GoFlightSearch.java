/*
 * Holds one recent flight search as a list of legs plus cabin class, trip type and adult, child
 * and infant counts. Jackson builds it through the annotated constructor, and app code uses the
 * shorter one for a new search. The outbound and inbound dates, origin and destination are read
 * from the legs on every call and marked @JsonIgnore, so they are left out of JSON output.
 * Equality adds every stored field to the base check of id and time.
 */
package net.brasaro.go.platform.recentsearch;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.go.platform.flights.parameter.SearchConfigLeg;
import net.brasaro.go.platform.flights.parameter.TripType;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;

@Keep
public class GoFlightSearch extends GoRecentSearchModel {
    private String cabinClass;
    private int adults;
    private int children;
    private int infants;
    private TripType tripType;
    private List<SearchConfigLeg> legs;

    @JsonCreator
    public GoFlightSearch(
            @JsonProperty("id") String id,
            @JsonProperty("legs") List<SearchConfigLeg> legs,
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

    public GoFlightSearch(List<SearchConfigLeg> legs,
            String cabinClass,
            TripType tripType,
            int adults,
            int children,
            int infants) {
        // A new search gets an empty id, an empty deep link and the current time, so two otherwise
        // identical searches made a millisecond apart are not equal.
        super("", "", "TransportSearch", new Date());
        this.legs = legs;
        this.cabinClass = cabinClass;
        this.tripType = tripType;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
    }

    @JsonIgnore
    public SkyDate getOutboundDatePart() {
        // Needs at least one leg; an empty list throws on get(0), and so do the origin and
        // destination getters.
        return this.legs.get(0).getDate();
    }

    @JsonIgnore
    public SkyDate getInboundDatePart() {
        // ONE_WAY yields null even when a second leg exists. Any other trip type takes the second
        // leg's date, or null when there are fewer than two legs.
        return tripType == TripType.ONE_WAY ? null : getInternalInboundDate();
    }

    @JsonIgnore
    public List<SkyDate> getDates() {
        List<SkyDate> dates = new ArrayList<>();
        // Gives one date per leg, in leg order; empty legs give an empty list.
        for (SearchConfigLeg leg : legs) {
            dates.add(leg.getDate());
        }
        return dates;
    }

    private SkyDate getInternalInboundDate() {
        if (this.legs.size() < 2) {
            return null;
        }
        return this.legs.get(1).getDate();
    }

    @JsonIgnore
    public Place getOriginPlace() {
        return this.legs.get(0).getOrigin();
    }

    public List<SearchConfigLeg> getLegs() {
        // Returns the stored list itself, so any change a caller makes to it also changes this
        // search's derived dates, its places and its equality.
        return legs;
    }

    public TripType getTripType() {
        return tripType;
    }

    @JsonIgnore
    public Place getDestinationPlace() {
        // Reads the first leg, so for a return search this is the outbound destination, not
        // anything from the second leg.
        return this.legs.get(0).getDestination();
    }

    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Exposes the trip type under the JSON name tripType, the same key the creator reads.
     */
    @JsonProperty("tripType")
    public TripType tripType() {
        return tripType;
    }

    @JsonIgnore
    public boolean isReturn() {
        return tripType == TripType.RETURN;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public int getInfants() {
        return infants;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // GoFlightSearch; super.equals then compares id and time added.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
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
        // List.equals compares legs pairwise in order, so the same legs in another order make the
        // searches unequal.
        if (legs != null ? !legs.equals(that.legs) : that.legs != null) {
            return false;
        }
        if (cabinClass != null ? !cabinClass.equals(that.cabinClass) : that.cabinClass != null) {
            return false;
        }
        return tripType == that.tripType;

    }

    @Override
    public int hashCode() {
        // Starts from the base hash and mixes in the fields that equals compares, so equal
        // searches get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (legs != null ? legs.hashCode() : 0);
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + adults;
        result = 31 * result + children;
        result = 31 * result + infants;
        result = 31 * result + (tripType != null ? tripType.hashCode() : 0);
        return result;
    }
}
