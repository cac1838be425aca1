/*
 * Models one supplier offer for a car group, with its price, locations, vendor details, supplier,
 * extras and the partner reference that decides how it is booked. Quotes sort by price alone, and
 * equals and hashCode share one list of fields. The full constructor, writeToParcel and the Parcel
 * constructor each follow a fixed field order. The parcel pair must match exactly, and nested
 * Provider and Additions objects are written as tagged values so either may be null.
 */
package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One supplier's offer within a group. Ordering uses price only, while equality covers most fields
 * but not guid or bookingPanelOptionGuid.
 */
public class Quote implements Comparable<Quote>, Parcelable {

    private String deepLinkUrl;
    private Provider provider;

    private Additions additions;
    private int numberOfBags;
    private String dropOffLocation;
    private int dropOffLocationId;
    private String fuelPolicy;
    private String groupId;
    private String pickUpType;
    /**
     * Every constructor shown assigns price, so this initializer only matters if a new constructor
     * leaves it out.
     */
    private double price = 0;

    private String providerId;

    private String pickUpLocation;
    private int pickUpLocationId;
    private double score;
    private String sippCode;
    private String vendor;

    private String vendorImageRoundedUrl;
    private String vendorImageUrl;

    private Map<String, String> partnerQuoteReference;

    private String guid;

    private String bookingPanelOptionGuid;

    /**
     * A package-private shortcut that sets only the deep link URL and price. Every other field
     * keeps its Java default, so provider, additions and partnerQuoteReference are null.
     */
    Quote(String deepLinkUrl, double price) {
        this.deepLinkUrl = deepLinkUrl;
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public double getScore() {
        return this.score;
    }

    public String getSippCode() {
        return this.sippCode;
    }

    public String getVendor() {
        return this.vendor;
    }

    public String getVendorImageRoundedUrl() {
        return vendorImageRoundedUrl;
    }

    public String getVendorImageUrl() {
        return vendorImageUrl;
    }

    /**
     * Null-safe: a quote without a partner quote reference counts as having no id.
     */
    public boolean hasIdInPartnerQuoteReference() {
        // A map holding "id" mapped to null still counts, since containsKey checks the key only.
        return partnerQuoteReference != null && partnerQuoteReference.containsKey("id");
    }

    @Override
    public int compareTo(Quote other) {
        // A quote at 19.5 sorts before one at 30.0, and equal prices compare as 0 regardless of
        // any other field.
        return Double.compare(this.getPrice(), other.getPrice());
    }

    public Additions getAdditions() {
        return additions;
    }

    public String getBookingPanelOptionGuid() {
        return bookingPanelOptionGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Quote quote = (Quote) o;
        // Primitive doubles use Double.compare, so NaN matches NaN. Provider and Additions as
        // shown keep Object's identity equals, so those two fields match only when both quotes
        // hold the same instance or both are null.
        return numberOfBags == quote.numberOfBags
                && dropOffLocationId == quote.dropOffLocationId
                && Double.compare(quote.price, price) == 0
                && pickUpLocationId == quote.pickUpLocationId
                && Double.compare(quote.score, score) == 0
                && Objects.equals(additions, quote.additions)
                && Objects.equals(dropOffLocation, quote.dropOffLocation)
                && Objects.equals(deepLinkUrl, quote.deepLinkUrl)
                && Objects.equals(fuelPolicy, quote.fuelPolicy)
                && Objects.equals(groupId, quote.groupId)
                && Objects.equals(pickUpType, quote.pickUpType)
                && Objects.equals(providerId, quote.providerId)
                && Objects.equals(pickUpLocation, quote.pickUpLocation)
                && Objects.equals(sippCode, quote.sippCode)
                && Objects.equals(vendor, quote.vendor)
                && Objects.equals(vendorImageUrl, quote.vendorImageUrl)
                && Objects.equals(vendorImageRoundedUrl, quote.vendorImageRoundedUrl)
                && Objects.equals(provider, quote.provider)
                && Objects.equals(partnerQuoteReference, quote.partnerQuoteReference);
    }

    /**
     * An "id" key in the partner quote reference, whatever its value, selects DBOOK. Otherwise the
     * quote is a REDIRECT.
     */
    public BookingType2 getBookingType() {
        return hasIdInPartnerQuoteReference() ? BookingType2.DBOOK : BookingType2.REDIRECT;
    }

    @Override
    public int hashCode() {
        // Lists the same nineteen fields as equals, so equal quotes get equal hashes. A field
        // added to one list belongs in the other.
        return Objects.hash(additions, numberOfBags, dropOffLocation, dropOffLocationId, deepLinkUrl, fuelPolicy,
                groupId, pickUpType, price, providerId, pickUpLocation,
                pickUpLocationId, score, sippCode, vendor, vendorImageUrl, vendorImageRoundedUrl, provider, partnerQuoteReference);
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getDropOffLocation() {
        return dropOffLocation;
    }

    public String getFuelPolicy() {
        return fuelPolicy;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGuid() {
        return guid;
    }

    public Map<String, String> getPartnerQuoteReference() {
        return partnerQuoteReference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each object, which lets null be written and lets
        // readValue pick the class on the way back. The remaining writes follow a fixed order that
        // the Parcel constructor repeats.
        dest.writeValue(this.provider);
        dest.writeValue(this.additions);
        dest.writeInt(this.numberOfBags);
        dest.writeString(this.dropOffLocation);
        dest.writeInt(this.dropOffLocationId);
        dest.writeString(this.deepLinkUrl);
        dest.writeString(this.fuelPolicy);
        dest.writeString(this.groupId);
        dest.writeString(this.pickUpType);
        dest.writeDouble(this.price);
        dest.writeString(this.providerId);
        dest.writeString(this.pickUpLocation);
        dest.writeInt(this.pickUpLocationId);
        dest.writeDouble(this.score);
        dest.writeString(this.sippCode);
        dest.writeString(this.vendor);
        dest.writeString(this.vendorImageUrl);
        dest.writeString(this.vendorImageRoundedUrl);
        // Entries go out as tagged key and value pairs, and a null map is written as a negative
        // count.
        dest.writeMap(this.partnerQuoteReference);
        // Written last, so they must also be read last.
        dest.writeString(this.guid);
        dest.writeString(this.bookingPanelOptionGuid);
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public String getPickUpType() {
        return pickUpType;
    }

    /**
     * The parameter order differs from both the field declarations and the parcel order; for
     * example, provider comes near the end here but first in the parcel. Match arguments to this
     * signature, not to the parcel order.
     */
    public Quote(Additions additions, int numberOfBags, String dropOffLocation, int dropOffLocationId, String deepLinkUrl,
                 String fuelPolicy, String groupId, String pickUpType, double price,
                 String providerId, String pickUpLocation, int pickUpLocationId, double score, String sippCode,
                 String vendor, String vendorImageUrl, String vendorImageRoundedUrl, Provider provider,
                 Map<String, String> partnerQuoteReference, String guid, String bookingPanelOptionGuid) {
        this.additions = additions;
        this.numberOfBags = numberOfBags;
        this.dropOffLocation = dropOffLocation;
        this.dropOffLocationId = dropOffLocationId;
        this.deepLinkUrl = deepLinkUrl;
        this.fuelPolicy = fuelPolicy;
        this.groupId = groupId;
        this.pickUpType = pickUpType;
        this.price = price;
        this.providerId = providerId;
        this.pickUpLocation = pickUpLocation;
        this.pickUpLocationId = pickUpLocationId;
        this.score = score;
        this.sippCode = sippCode;
        this.vendor = vendor;
        this.vendorImageUrl = vendorImageUrl;
        this.vendorImageRoundedUrl = vendorImageRoundedUrl;
        this.provider = provider;
        // The map is stored by reference, so a caller that later changes it also changes this
        // quote's booking type and equality.
        this.partnerQuoteReference = partnerQuoteReference;
        this.guid = guid;
        this.bookingPanelOptionGuid = bookingPanelOptionGuid;
    }

    protected Quote(Parcel in) {
        // The casts follow the tags written by writeValue, and a null written there reads back as
        // null before the cast.
        this.provider = (Provider) in.readValue(Provider.class.getClassLoader());
        this.additions = (Additions) in.readValue(Additions.class.getClassLoader());
        this.numberOfBags = in.readInt();
        this.dropOffLocation = in.readString();
        this.dropOffLocationId = in.readInt();
        this.deepLinkUrl = in.readString();
        this.fuelPolicy = in.readString();
        this.groupId = in.readString();
        this.pickUpType = in.readString();
        // Price is read back bit for bit as a double, so ordering by price is unchanged on the
        // restored copy.
        this.price = in.readDouble();
        this.providerId = in.readString();
        this.pickUpLocation = in.readString();
        this.pickUpLocationId = in.readInt();
        this.score = in.readDouble();
        this.sippCode = in.readString();
        this.vendor = in.readString();
        this.vendorImageUrl = in.readString();
        this.vendorImageRoundedUrl = in.readString();
        // After restore, partnerQuoteReference is always a HashMap and never null. Values are read
        // with the class loader of HashMap itself.
        HashMap<String, String> partnerQuoteReference = new HashMap<>();
        in.readMap(partnerQuoteReference, partnerQuoteReference.getClass().getClassLoader());
        this.partnerQuoteReference = partnerQuoteReference;
        this.guid = in.readString();
        this.bookingPanelOptionGuid = in.readString();
    }

    /**
     * Found by name when Group calls readList with the Quote class loader.
     */
    public static final Parcelable.Creator<Quote> CREATOR = new Parcelable.Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel source) {
            return new Quote(source);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    /**
     * Static and non-final, so one assignment changes the value seen by every caller.
     */
    public static String defaultVendor = "";
    public static String defaultVendorImageUrl = "";
    public static String defaultFuelPolicy = "";
    public static String defaultPickUpType = "";
}
