/*
 * Holds one car hire quote as a value built in a single constructor call and read through getters.
 * compareTo orders quotes by price alone through comparePrice. writeToParcel and the Parcel
 * constructor form one Android Parcelable round trip, so both must walk the fields in exactly the
 * same order. equals and hashCode both cover all seventeen fields.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Comparable is used raw, so compareTo receives an Object and casts it to Quote itself.
 */
public class Quote implements Parcelable, Comparable {
    /**
     * These public placeholder constants are for other code to compare against; nothing in this
     * class reads them.
     */
    public static final String UNKNOWN_FUEL_POLICY_VALUE = "";
    public static final String UNKNOWN_PICK_UP_TYPE = "";
    public static final String UNKNOWN_VENDOR_VALUE = "";
    public static final String UNKNOWN_VENDOR_IMAGE_URL_VALUE = "";

    private Additions additions;
    private int numberOfBags;
    private String dropOff;
    private int dropOffRnId;
    private String deeplinkUrl;
    private String fuelPolicy;
    private String groupId;
    private String pickupType;
    private double price;
    private String providerId;
    private String pickUp;
    private int pickUpRnId;
    private double score;
    private String sippCode;
    private String vendor;
    private String vendorImageUrl;
    private Provider provider;

    /**
     * Stores every argument as given, with no null checks and no defensive copies, so the caller's
     * Additions and Provider instances are shared.
     */
    public Quote(Additions additions, int numberOfBags, String dropOff, int dropOffRnId, String deeplinkUrl, String fuelPolicy, String groupId, String pickupType, double price, String providerId, String pickUp, int pickUpRnId, double score, String sippCode, String vendor, String vendorImageUrl, Provider provider) {
        this.additions = additions;
        this.numberOfBags = numberOfBags;
        this.dropOff = dropOff;
        this.dropOffRnId = dropOffRnId;
        this.deeplinkUrl = deeplinkUrl;
        this.fuelPolicy = fuelPolicy;
        this.groupId = groupId;
        this.pickupType = pickupType;
        this.price = price;
        this.providerId = providerId;
        this.pickUp = pickUp;
        this.pickUpRnId = pickUpRnId;
        this.score = score;
        this.sippCode = sippCode;
        this.vendor = vendor;
        this.vendorImageUrl = vendorImageUrl;
        this.provider = provider;
    }

    public Additions getAdditions() {
        return additions;
    }

    public int getNumberOfBags() {
        return numberOfBags;
    }

    public String getDropOff() {
        return dropOff;
    }

    public int getDropOffRnId() {
        return dropOffRnId;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getFuelPolicy() {
        return fuelPolicy;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPickupType() {
        return pickupType;
    }

    public double getPrice() {
        return price;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getPickUp() {
        return pickUp;
    }

    public int getPickUpRnId() {
        return pickUpRnId;
    }

    public double getScore() {
        return score;
    }

    public String getSippCode() {
        return sippCode;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorImageUrl() {
        return vendorImageUrl;
    }

    public Provider getProvider() {
        return provider;
    }

    // Compares prices, ascending
    public int comparePrice(Quote anotherQuote) {
        // Double.compare gives a total order, so NaN and -0.0 sort consistently. For example,
        // prices 30.0 against 45.5 give a negative result, so the cheaper quote sorts first.
        double anotherQuotePrice = anotherQuote.getPrice();
        return Double.compare(getPrice(), anotherQuotePrice);
    }

    @Override
    public int compareTo(Object o) {
        // A non-Quote argument throws ClassCastException, and null throws NullPointerException
        // inside comparePrice. Two quotes with the same price compare as 0 even when equals is
        // false.
        return comparePrice((Quote) o);
    }

    protected Quote(Parcel in) {
        // Provider and Additions are read first, with readValue, because writeToParcel writes them
        // first with writeValue. The remaining reads must match the write order field for field.
        provider = (Provider) in.readValue(Provider.class.getClassLoader());
        additions = (Additions) in.readValue(Additions.class.getClassLoader());
        numberOfBags = in.readInt();
        dropOff = in.readString();
        dropOffRnId = in.readInt();
        deeplinkUrl = in.readString();
        fuelPolicy = in.readString();
        groupId = in.readString();
        pickupType = in.readString();
        price = in.readDouble();
        providerId = in.readString();
        pickUp = in.readString();
        pickUpRnId = in.readInt();
        score = in.readDouble();
        sippCode = in.readString();
        vendor = in.readString();
        vendorImageUrl = in.readString();
    }

    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        // createQuote and newQuoteArray are only reached through createFromParcel and newArray,
        // which delegate to them.
        public Quote createQuote(Parcel in) {
            return new Quote(in);
        }

        public Quote[] newQuoteArray(int size) {
            return new Quote[size];
        }

        @Override
        public Quote createFromParcel(Parcel source) {
            return createQuote(source);
        }

        @Override
        public Quote[] newArray(int size) {
            return newQuoteArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the object, so a null provider or null additions
        // survives the round trip. The reading side therefore has to use readValue.
        dest.writeValue(provider);
        dest.writeValue(additions);
        dest.writeInt(numberOfBags);
        dest.writeString(dropOff);
        dest.writeInt(dropOffRnId);
        dest.writeString(deeplinkUrl);
        dest.writeString(fuelPolicy);
        dest.writeString(groupId);
        dest.writeString(pickupType);
        dest.writeDouble(price);
        dest.writeString(providerId);
        dest.writeString(pickUp);
        dest.writeInt(pickUpRnId);
        dest.writeDouble(score);
        dest.writeString(sippCode);
        dest.writeString(vendor);
        dest.writeString(vendorImageUrl);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes an instance of a subclass never equal to a plain Quote.
        // Doubles go through Double.compare, so two NaN prices count as equal.
        if (o == null || getClass() != o.getClass()) return false;
        Quote quote = (Quote) o;
        return numberOfBags == quote.numberOfBags &&
                dropOffRnId == quote.dropOffRnId &&
                pickUpRnId == quote.pickUpRnId &&
                Double.compare(quote.price, price) == 0 &&
                Double.compare(quote.score, score) == 0 &&
                Objects.equals(additions, quote.additions) &&
                Objects.equals(dropOff, quote.dropOff) &&
                Objects.equals(deeplinkUrl, quote.deeplinkUrl) &&
                Objects.equals(fuelPolicy, quote.fuelPolicy) &&
                Objects.equals(groupId, quote.groupId) &&
                Objects.equals(pickupType, quote.pickupType) &&
                Objects.equals(providerId, quote.providerId) &&
                Objects.equals(pickUp, quote.pickUp) &&
                Objects.equals(sippCode, quote.sippCode) &&
                Objects.equals(vendor, quote.vendor) &&
                Objects.equals(vendorImageUrl, quote.vendorImageUrl) &&
                Objects.equals(provider, quote.provider);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and covers the same fields as equals, so equal quotes
        // always hash alike.
        return Objects.hash(additions, numberOfBags, dropOff, dropOffRnId, deeplinkUrl, fuelPolicy, groupId, pickupType, price, providerId, pickUp, pickUpRnId, score, sippCode, vendor, vendorImageUrl, provider);
    }
}
