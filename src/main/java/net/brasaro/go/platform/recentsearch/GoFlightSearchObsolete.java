/*
 * Holds a recent flight search in an older flat form: one origin, one destination, outbound and
 * inbound dates and a return flag, with no list of legs. Jackson builds it through the annotated
 * constructor, whose keys name each field, and the second constructor fills in defaults for a new
 * search. No method here changes a field after construction. equals and hashCode cover all nine
 * fields on top of the base id and time.
 */
package net.brasaro.go.platform.recentsearch;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;

@Keep
@Deprecated
public class GoFlightSearchObsolete extends GoRecentSearchModel {
    private SkyDate outboundDatePart;
    private SkyDate inboundDatePart;
    private Place originPlace;
    private Place destinationPlace;
    private String cabinClass;
    /**
     * Stored apart from inboundDatePart; nothing here ties the flag to whether an inbound date is
     * present.
     */
    private boolean isReturn;
    private int adults;
    private int children;
    private int infants;

    @JsonCreator
    public GoFlightSearchObsolete(
            @JsonProperty("id") String id,
            @JsonProperty("deepLinkUrlPart") String deepLinkUrlPart,
            @JsonProperty("type") String type,
            @JsonProperty("utcDateTimeAdded") Date utcDateTimeAdded,
            @JsonProperty("outboundDatePart") SkyDate outboundDatePart,
            @JsonProperty("inboundDatePart") SkyDate inboundDatePart,
            @JsonProperty("originPlace") Place originPlace,
            @JsonProperty("destinationPlace") Place destinationPlace,
            @JsonProperty("cabinClass") String cabinClass,
            @JsonProperty("isReturn") boolean isReturn,
            @JsonProperty("adults") int adults,
            @JsonProperty("children") int children,
            @JsonProperty("infants") int infants) {
        super(id, deepLinkUrlPart, type, utcDateTimeAdded);
        this.outboundDatePart = outboundDatePart;
        this.inboundDatePart = inboundDatePart;
        this.originPlace = originPlace;
        this.destinationPlace = destinationPlace;
        this.cabinClass = cabinClass;
        this.isReturn = isReturn;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
    }

    public GoFlightSearchObsolete(Place originPlace,
            Place destinationPlace,
            SkyDate outboundDatePart,
            SkyDate inboundDatePart,
            String cabinClass,
            boolean isReturn,
            int adults,
            int children,
            int infants) {
        // Uses the same defaults as GoFlightSearch: an empty id and deep link, type
        // TransportSearch and the current time, so each new search is unequal to one made at
        // another moment.
        super("", "", "TransportSearch", new Date());
        this.outboundDatePart = outboundDatePart;
        this.inboundDatePart = inboundDatePart;
        this.originPlace = originPlace;
        this.destinationPlace = destinationPlace;
        this.cabinClass = cabinClass;
        this.isReturn = isReturn;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
    }

    public SkyDate getOutboundDatePart() {
        return outboundDatePart;
    }

    public SkyDate getInboundDatePart() {
        return inboundDatePart;
    }

    public Place getOriginPlace() {
        return originPlace;
    }

    public Place getDestinationPlace() {
        return destinationPlace;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Without this name, Jackson would take the property name return from the is-prefixed getter,
     * which would not match the isReturn key the creator reads.
     */
    @JsonProperty("isReturn")
    public boolean isReturn() {
        return isReturn;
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
        // Requires an exact class match, so neither a subclass nor a GoFlightSearch with the same
        // id and time equals this object.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        GoFlightSearchObsolete that = (GoFlightSearchObsolete) o;

        // Primitive fields are compared first, then each nullable object field, where two nulls
        // count as equal.
        if (isReturn != that.isReturn) {
            return false;
        }
        if (adults != that.adults) {
            return false;
        }
        if (children != that.children) {
            return false;
        }
        if (infants != that.infants) {
            return false;
        }
        if (outboundDatePart != null ? !outboundDatePart.equals(that.outboundDatePart) : that.outboundDatePart != null) {
            return false;
        }
        if (inboundDatePart != null ? !inboundDatePart.equals(that.inboundDatePart) : that.inboundDatePart != null) {
            return false;
        }
        if (originPlace != null ? !originPlace.equals(that.originPlace) : that.originPlace != null) {
            return false;
        }
        if (destinationPlace != null ? !destinationPlace.equals(that.destinationPlace) : that.destinationPlace != null) {
            return false;
        }
        return cabinClass != null ? cabinClass.equals(that.cabinClass) : that.cabinClass == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and isReturn contributes 1 or
        // 0 at its step. Flipping it from false to true raises the result by 31 cubed, 29,791,
        // wrapped to int, because three more steps each multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (outboundDatePart != null ? outboundDatePart.hashCode() : 0);
        result = 31 * result + (inboundDatePart != null ? inboundDatePart.hashCode() : 0);
        result = 31 * result + (originPlace != null ? originPlace.hashCode() : 0);
        result = 31 * result + (destinationPlace != null ? destinationPlace.hashCode() : 0);
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + (isReturn ? 1 : 0);
        result = 31 * result + adults;
        result = 31 * result + children;
        result = 31 * result + infants;
        return result;
    }
}
