/*
 * Stores the flight-search part of a widget's settings: origin and destination places, a return
 * flag, outbound and inbound dates, three passenger counts and a cabin class. It is filled either
 * from a SearchConfig through the copying constructor or by Jackson from the keys in the
 * @JsonProperty annotations, and it is read back through getters that carry the same keys. It can
 * be written to and read from a Parcel in a fixed field order, and its equals and hashCode cover
 * all nine fields.
 */
package net.brasaro.go.widget.converter;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

@Keep
public class WidgetStorableSearchConfig implements Parcelable {

    /**
     * The JSON keys are lower case and differ from the field names. A field can be renamed without
     * changing the JSON, but changing a key string means JSON saved earlier no longer maps onto
     * that field.
     */
    @JsonProperty("originplace")
    private Place originPlace;
    @JsonProperty("destinationplace")
    private Place destinationPlace;
    @JsonProperty("isretour")
    private boolean isRetour;
    @JsonProperty("outbounddate")
    private SkyDate outboundDate;
    @JsonProperty("inbounddate")
    private SkyDate inboundDate;
    /**
     * The three deprecated counts are still stored, parcelled, compared, hashed and passed back to
     * SearchConfig.newInstance like the other fields.
     */
    @Deprecated
    @JsonProperty("adults")
    private int adults;
    @Deprecated
    @JsonProperty("children")
    private int children;
    @Deprecated
    @JsonProperty("infants")
    private int infants;
    @JsonProperty("cabinclass")
    private CabinClass cabinClass;

    public WidgetStorableSearchConfig() {
    }

    /**
     * Copies all nine values from the search config; a null argument throws NullPointerException
     * on the first getter. The source flag comes from isReturn and is stored as isRetour.
     */
    public WidgetStorableSearchConfig(SearchConfig config) {
        this.originPlace = config.getOriginPlace();
        this.destinationPlace = config.getDestinationPlace();
        this.isRetour = config.isReturn();
        this.outboundDate = config.getOutboundDate();
        this.inboundDate = config.getInboundDate();
        this.adults = config.getAdults();
        this.children = config.getChildren();
        this.infants = config.getInfants();
        this.cabinClass = config.getCabinClass();
    }

    /**
     * Each getter repeats its field's key, so Jackson uses the same name whether it reads the
     * field or the getter.
     */
    @JsonProperty("cabinclass")
    public CabinClass getCabinClass() {
        return cabinClass;
    }

    @JsonProperty("originplace")
    public Place getOriginPlace() {
        return originPlace;
    }

    @JsonProperty("destinationplace")
    public Place getDestinationPlace() {
        return destinationPlace;
    }

    @JsonProperty("isretour")
    public boolean isRetour() {
        return isRetour;
    }

    @JsonProperty("outbounddate")
    public SkyDate getOutboundDate() {
        return outboundDate;
    }

    @JsonProperty("inbounddate")
    public SkyDate getInboundDate() {
        return inboundDate;
    }

    @JsonProperty("adults")
    @Deprecated
    public int getAdults() {
        return adults;
    }

    @JsonProperty("children")
    @Deprecated
    public int getChildren() {
        return children;
    }

    @JsonProperty("infants")
    @Deprecated
    public int getInfants() {
        return infants;
    }

    /**
     * Must read in the order writeToParcel writes: two places, the return byte, two dates, three
     * ints, then the cabin class.
     */
    protected WidgetStorableSearchConfig(Parcel in) {
        originPlace = (Place) in.readValue(Place.class.getClassLoader());
        destinationPlace = (Place) in.readValue(Place.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 0x01 that writeToParcel writes for
        // true.
        isRetour = in.readByte() != 0;
        outboundDate = (SkyDate) in.readValue(SkyDate.class.getClassLoader());
        inboundDate = (SkyDate) in.readValue(SkyDate.class.getClassLoader());
        adults = in.readInt();
        children = in.readInt();
        infants = in.readInt();
        // readValue and writeValue carry a type marker for each value, so a null place, date or
        // cabin class comes back as null.
        cabinClass = (CabinClass) in.readValue(CabinClass.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(originPlace);
        dest.writeValue(destinationPlace);
        dest.writeByte((byte) (isRetour ? 0x01 : 0x00));
        dest.writeValue(outboundDate);
        dest.writeValue(inboundDate);
        dest.writeInt(adults);
        dest.writeInt(children);
        dest.writeInt(infants);
        dest.writeValue(cabinClass);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WidgetStorableSearchConfig> CREATOR = new Parcelable.Creator<WidgetStorableSearchConfig>() {
        @Override
        public WidgetStorableSearchConfig createFromParcel(Parcel in) {
            return new WidgetStorableSearchConfig(in);
        }

        @Override
        public WidgetStorableSearchConfig[] newArray(int size) {
            return new WidgetStorableSearchConfig[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WidgetStorableSearchConfig)) return false;

        WidgetStorableSearchConfig that = (WidgetStorableSearchConfig) obj;

        // Primitive fields are compared first, then reference fields, where a null matches only
        // null; the cabin class is compared by reference with ==.
        if (isRetour() != that.isRetour()) return false;
        if (getAdults() != that.getAdults()) return false;
        if (getChildren() != that.getChildren()) return false;
        if (getInfants() != that.getInfants()) return false;
        if (getOriginPlace() != null ? !getOriginPlace().equals(that.getOriginPlace()) : that.getOriginPlace() != null)
            return false;
        if (getDestinationPlace() != null ? !getDestinationPlace().equals(that.getDestinationPlace()) : that.getDestinationPlace() != null)
            return false;
        if (getOutboundDate() != null ? !getOutboundDate().equals(that.getOutboundDate()) : that.getOutboundDate() != null)
            return false;
        if (getInboundDate() != null ? !getInboundDate().equals(that.getInboundDate()) : that.getInboundDate() != null)
            return false;
        return getCabinClass() == that.getCabinClass();

    }

    @Override
    public int hashCode() {
        // Folds in the nine fields with the 31 multiplier, and counts add as their int values.
        // Example: all references null, return false, adults 1, others 0 give 0 up to adults, then
        // 1, 31, 961 and 29791 after the cabin class.
        int result = getOriginPlace() != null ? getOriginPlace().hashCode() : 0;
        result = 31 * result + (getDestinationPlace() != null ? getDestinationPlace().hashCode() : 0);
        result = 31 * result + (isRetour() ? 1 : 0);
        result = 31 * result + (getOutboundDate() != null ? getOutboundDate().hashCode() : 0);
        result = 31 * result + (getInboundDate() != null ? getInboundDate().hashCode() : 0);
        result = 31 * result + (getAdults());
        result = 31 * result + (getChildren());
        result = 31 * result + (getInfants());
        result = 31 * result + (getCabinClass() != null ? getCabinClass().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
