/*
 * Describes a flight query by origin and destination place ids, outbound and inbound dates and an
 * optional direct flag, all set once in the constructor. It gives field-by-field equals and
 * hashCode implementations and a readable toString.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice.model;

import java.util.Date;

public class FlightOptions {
    public FlightOptions(String originPlaceId, String destinationPlaceId, Date outboundDate, Date inboundDate, Boolean isDirect) {
        this.originPlaceId = originPlaceId;
        this.destinationPlaceId = destinationPlaceId;
        this.outboundDate = outboundDate;
        this.inboundDate = inboundDate;
        this.isDirect = isDirect;
    }

    public Boolean getIsDirect() {
        return isDirect;
    }

    private final String originPlaceId;
    private final String destinationPlaceId;
    private final Date outboundDate;
    private final Date inboundDate;
    private final Boolean isDirect;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FlightOptions that = (FlightOptions) o;

        // Each field is compared null-safely: two nulls match, while one null against a value does
        // not.
        if (originPlaceId != null ? !originPlaceId.equals(that.originPlaceId) : that.originPlaceId != null) {
            return false;
        }
        if (destinationPlaceId != null ? !destinationPlaceId.equals
                (that.destinationPlaceId) : that.destinationPlaceId != null) {
            return false;
        }
        // Date.equals compares millisecond time values, so two Date objects for the same instant
        // match.
        if (outboundDate != null ? !outboundDate.equals(that.outboundDate) : that.outboundDate != null) {
            return false;
        }
        if (inboundDate != null ? !inboundDate.equals(that.inboundDate) : that.inboundDate != null) {
            return false;
        }
        return isDirect == that.isDirect;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain. For example, with every field null and isDirect
        // TRUE, the steps give 0, 0, 0, 0 and then 31*0+1 = 1.
        int result = originPlaceId != null ? originPlaceId.hashCode() : 0;
        result = 31 * result + (destinationPlaceId != null ? destinationPlaceId.hashCode() : 0);
        result = 31 * result + (outboundDate != null ? outboundDate.hashCode() : 0);
        result = 31 * result + (inboundDate != null ? inboundDate.hashCode() : 0);
        // Null and false both contribute 0 here, so options that differ only in that way hash
        // alike, while equals can still tell them apart.
        result = 31 * result + (isDirect != null && isDirect ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The dates print through Date.toString, which uses the default time zone.
        return "{" +
                "Origin="+ originPlaceId +
                ", Destination=" + destinationPlaceId +
                ", Outbound=" + outboundDate +
                ", Inbound=" + inboundDate +
                ", IsDirect=" + isDirect +
                '}';
    }
}
