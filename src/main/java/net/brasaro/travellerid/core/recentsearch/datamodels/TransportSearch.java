/*
 * Holds one recent transport search: numeric origin and destination ids with their display names
 * and codes, outbound and inbound date parts, cabin class, a return flag and passenger counts,
 * serialized with Jackson under capitalized keys. The passenger counts live in the inner
 * Passengers object, written as PassengerInfo, and the top-level adult, child and infant accessors
 * delegate to it. getTrackingPath turns the same values into a keyed parameter string. equals and
 * hashCode compare every field, including the names and codes that are left out of the JSON.
 */
package net.brasaro.travellerid.core.recentsearch.datamodels;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With ignoreUnknown, extra properties in incoming JSON are skipped instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TransportSearch extends RecentSearchModel {

    /**
     * Passed to setType in the constructor, and read back as the first entry of the tracking path.
     */
    public static final String TYPE = "TransportSearch";

    private static final String KEY_ORIGIN = "origin";
    private static final String KEY_DESTINATION = "destination";
    private static final String KEY_OUTBOUNDDATEPART = "outbounddatepart";
    private static final String KEY_INBOUNDDATEPART = "inbounddatepart";
    private static final String KEY_CABINCLASS = "cabinclass";
    private static final String KEY_ADULTS = "adults";
    private static final String KEY_CHILDREN = "children";
    private static final String KEY_INFANTS = "infants";
    private static final String KEY_ISRETURN = "isreturn";

    /**
     * Written as a nested PassengerInfo object holding Adults, Children and Infants. It is
     * allocated in the constructor so the count accessors have an object to read and write.
     */
    @JsonProperty("PassengerInfo")
    private Passengers passengers;

    private int origin;
    private String originName = "";
    private String originDisplayCode = "";
    private int destination;
    private String destinationName = "";
    private String destinationDisplayCode = "";
    /**
     * The date parts and cabin class stay null until they are set.
     */
    private String outboundDatePart;
    private String inboundDatePart;
    private String cabinClass;
    private boolean isReturn;

    public TransportSearch() {
        // The type is set here so every instance reports TransportSearch, including ones Jackson
        // builds through this no-argument constructor.
        setType(TYPE);
        passengers = new Passengers();
    }

    @Override
    @JsonProperty("Id")
    public String getId() {
        // id is inherited and is exposed in JSON as Id.
        return id;
    }

    @Override
    @JsonIgnore
    public String getTrackingPath() {
        // Values are appended in a fixed order: type, origin, destination, outbound and inbound
        // date parts, cabin class, adults, children, infants and the return flag. Display names
        // and codes are not included.
        StringBuilder params = new StringBuilder();

        appendValue(params, "type", getType());
        appendValue(params, KEY_ORIGIN, getOrigin());
        appendValue(params, KEY_DESTINATION, getDestination());
        appendValue(params, KEY_OUTBOUNDDATEPART, getOutboundDatePart());
        appendValue(params, KEY_INBOUNDDATEPART, getInboundDatePart());
        appendValue(params, KEY_CABINCLASS, getCabinClass());
        appendValue(params, KEY_ADULTS, getAdults());
        appendValue(params, KEY_CHILDREN, getChildren());
        appendValue(params, KEY_INFANTS, getInfants());
        appendValue(params, KEY_ISRETURN, getIsReturn());

        trimLastCharacterFrom(params);

        return params.toString();
    }

    @JsonProperty("Origin")
    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    @JsonProperty("Destination")
    public int getDestination() {
        return destination;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }

    @JsonProperty("OutboundDatePart")
    public String getOutboundDatePart() {
        return outboundDatePart;
    }

    public void setOutbountDatePart(String outbountDatepart) {
        this.outboundDatePart = outbountDatepart;
    }

    @JsonProperty("InboundDatePart")
    public String getInboundDatePart() {
        return inboundDatePart;
    }

    public void setInboundDatePart(String inboundDatePart) {
        this.inboundDatePart = inboundDatePart;
    }

    @JsonProperty("CabinClass")
    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    @JsonIgnore
    public int getAdults() {
        // Reads through the nested Passengers. The @JsonIgnore keeps the count from being written
        // a second time at top level, since it already appears inside PassengerInfo.
        return passengers.adults;
    }

    public void setAdults(int adults) {
        passengers.adults = adults;
    }

    @JsonIgnore
    public int getChildren() {
        return passengers.children;
    }

    public void setChildren(int children) {
        passengers.children = children;
    }

    @JsonIgnore
    public int getInfants() {
        return passengers.infants;
    }

    public void setInfants(int infants) {
        passengers.infants = infants;
    }

    @JsonProperty("IsReturn")
    public boolean getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    @JsonIgnore
    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    @JsonIgnore
    public String getOriginDisplayCode() {
        return originDisplayCode;
    }

    public void setOriginDisplayCode(String originDisplayCode) {
        this.originDisplayCode = originDisplayCode;
    }

    @JsonIgnore
    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    @JsonIgnore
    public String getDestinationDisplayCode() {
        return destinationDisplayCode;
    }

    public void setDestinationDisplayCode(String destinationDisplayCode) {
        this.destinationDisplayCode = destinationDisplayCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a TransportSearch, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        TransportSearch that = (TransportSearch) o;

        if (origin != that.origin) return false;
        if (destination != that.destination) return false;
        if (isReturn != that.isReturn) return false;
        // Each string is compared null-safely: two nulls match, while a null and a non-null value
        // do not.
        if (originName != null ? !originName.equals(that.originName) : that.originName != null) return false;
        if (originDisplayCode != null ? !originDisplayCode.equals(that.originDisplayCode) : that.originDisplayCode != null)
            return false;
        if (destinationName != null ? !destinationName.equals(that.destinationName) : that.destinationName != null)
            return false;
        if (destinationDisplayCode != null ? !destinationDisplayCode.equals(that.destinationDisplayCode) : that.destinationDisplayCode != null)
            return false;
        if (outboundDatePart != null ? !outboundDatePart.equals(that.outboundDatePart) : that.outboundDatePart != null)
            return false;
        if (inboundDatePart != null ? !inboundDatePart.equals(that.inboundDatePart) : that.inboundDatePart != null)
            return false;
        if (cabinClass != null ? !cabinClass.equals(that.cabinClass) : that.cabinClass != null) return false;
        // Passenger counts are compared last, field by field, through Passengers.equals.
        return passengers != null ? passengers.equals(that.passengers) : that.passengers == null;

    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields as equals with the 31-multiplier scheme, so equal
        // searches get equal hashes. Null strings contribute 0, and isReturn contributes 1 or 0.
        int result = origin;
        result = 31 * result + (originName != null ? originName.hashCode() : 0);
        result = 31 * result + (originDisplayCode != null ? originDisplayCode.hashCode() : 0);
        result = 31 * result + destination;
        result = 31 * result + (destinationName != null ? destinationName.hashCode() : 0);
        result = 31 * result + (destinationDisplayCode != null ? destinationDisplayCode.hashCode() : 0);
        result = 31 * result + (outboundDatePart != null ? outboundDatePart.hashCode() : 0);
        result = 31 * result + (inboundDatePart != null ? inboundDatePart.hashCode() : 0);
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + (isReturn ? 1 : 0);
        result = 31 * result + (passengers != null ? passengers.hashCode() : 0);
        return result;
    }

    /**
     * Non-static inner class whose public fields are written with capitalized JSON names. All
     * three counts default to 0.
     */
    public class Passengers {
        @JsonProperty("Adults")
        public int adults;
        @JsonProperty("Children")
        public int children;
        @JsonProperty("Infants")
        public int infants;

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Passengers that = (Passengers) o;

            if (adults != that.adults) return false;
            if (children != that.children) return false;
            return infants == that.infants;

        }

        @Override
        public int hashCode() {
            // For 2 adults, 1 child and 0 infants: start at 2, then 31*2+1 = 63, then 31*63+0 =
            // 1953.
            int result = adults;
            result = 31 * result + children;
            result = 31 * result + infants;
            return result;
        }
    }
}
