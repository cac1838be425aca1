/*
 * Models one flight price quote: price and currency, a direct-flight flag, outbound and inbound
 * dates, origin and destination ids, and carrier and agent name lists, filled by Jackson from JSON
 * and carried through Android Parcels. The with methods return changed copies with fresh name
 * lists and leave the receiver untouched. Nullable values stay nullable across the parcel: boxed
 * numbers and flags go through writeValue, and dates are written as epoch milliseconds with -1
 * standing for null.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineQuote implements Parcelable {
    @JsonProperty("Price")
    private Double price;
    @JsonProperty("CurrencyId")
    private String currencyId;
    @JsonProperty("Direct")
    private Boolean direct;
    @JsonProperty("OutboundDepartureDate")
    private java.util.Date outboundDepartureDate;
    @JsonProperty("InboundDepartureDate")
    private java.util.Date inboundDepartureDate;
    @JsonProperty("OriginPlaceId")
    private String originPlaceId;
    @JsonProperty("DestinationPlaceId")
    private String destinationPlaceId;
    @JsonProperty("CarrierName")
    private List<String> carrierName = new ArrayList<String>();
    @JsonProperty("AgentNames")
    private List<String> agentNames = new ArrayList<String>();

    public TimeLineQuote() {
    }

    // Leaves carrierName and agentNames as the empty lists from their initializers. The with
    // methods then replace them with copies of the source lists.
    public TimeLineQuote(Double price, String currencyId, Boolean direct, Date outboundDepartureDate,
                         Date inboundDepartureDate, String originPlaceId, String destinationPlaceId) {
        this.price = price;
        this.currencyId = currencyId;
        this.direct = direct;
        this.outboundDepartureDate = outboundDepartureDate;
        this.inboundDepartureDate = inboundDepartureDate;
        this.originPlaceId = originPlaceId;
        this.destinationPlaceId = destinationPlaceId;
    }

    public TimeLineQuote withDestinationPlaceId(String destinationPlaceId) {
        // Builds a copy that takes every scalar field from this quote and replaces only the
        // destination id. The Date objects are shared with this quote, not cloned.
        return withNamesCopied(new TimeLineQuote(price, currencyId, direct, outboundDepartureDate, inboundDepartureDate, originPlaceId, destinationPlaceId));
    }

    public TimeLineQuote withOriginPlaceId(String originPlaceId) {
        return withNamesCopied(new TimeLineQuote(price, currencyId, direct, outboundDepartureDate, inboundDepartureDate, originPlaceId, destinationPlaceId));
    }

    // Gives the copy its own ArrayList for each name list, so adding or removing names on one
    // quote cannot change the other's. A null list stays null in the copy.
    private TimeLineQuote withNamesCopied(TimeLineQuote copy) {
        copy.carrierName = carrierName != null ? new ArrayList<String>(carrierName) : null;
        copy.agentNames = agentNames != null ? new ArrayList<String>(agentNames) : null;
        return copy;
    }

    public List<String> getAgentNames() {
        return agentNames;
    }

    public List<String> getCarrierName() {
        return carrierName;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getDirect() {
        return direct;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDestinationPlaceId() {
        return destinationPlaceId;
    }

    public Boolean isDirect() {
        // Unboxing a null would throw, so null is checked first and read as false. For example, a
        // quote whose JSON lacks "Direct" reports false here while getDirect returns null.
        return direct != null && direct;
    }

    public Date getInboundDepartureDate() {
        return inboundDepartureDate;
    }

    public String getOriginPlaceId() {
        return originPlaceId;
    }

    public Date getOutboundDepartureDate() {
        return outboundDepartureDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.price);
        dest.writeString(this.currencyId);
        dest.writeValue(this.direct);
        // A Date cannot be written directly, so its epoch milliseconds are written, with -1
        // marking a missing date. The Parcel constructor turns -1 back into null.
        dest.writeLong(this.outboundDepartureDate != null ? this.outboundDepartureDate.getTime() : -1);
        dest.writeLong(this.inboundDepartureDate != null ? this.inboundDepartureDate.getTime() : -1);
        dest.writeString(this.originPlaceId);
        dest.writeString(this.destinationPlaceId);
        dest.writeStringList(this.carrierName);
        dest.writeStringList(this.agentNames);
    }

    public Integer getRoundedPrice(){
        // Rounds up to a whole unit before the cast: 199.01 becomes 200 and 199.0 stays 199. Java
        // clamps values beyond the int range to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return price != null ? (int) Math.ceil(price) : null;
    }

    protected TimeLineQuote(Parcel in) {
        // Reads the fields in exactly the order writeToParcel wrote them. The casts match the
        // Double and Boolean boxes, or null, that writeValue stored.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.currencyId = in.readString();
        this.direct = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpOutboundDepartureDate = in.readLong();
        this.outboundDepartureDate = tmpOutboundDepartureDate == -1 ? null : new Date(tmpOutboundDepartureDate);
        long tmpInboundDepartureDate = in.readLong();
        this.inboundDepartureDate = tmpInboundDepartureDate == -1 ? null : new Date(tmpInboundDepartureDate);
        this.originPlaceId = in.readString();
        this.destinationPlaceId = in.readString();
        this.carrierName = in.createStringArrayList();
        this.agentNames = in.createStringArrayList();
    }

    public static final Parcelable.Creator<TimeLineQuote> CREATOR = new Parcelable.Creator<TimeLineQuote>() {
        @Override
        public TimeLineQuote createFromParcel(Parcel source) {
            return new TimeLineQuote(source);
        }

        @Override
        public TimeLineQuote[] newArray(int size) {
            return new TimeLineQuote[size];
        }
    };
}
