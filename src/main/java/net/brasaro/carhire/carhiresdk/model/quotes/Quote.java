/*
 * Holds one car hire quote: vehicle, agent, locations, price and links, plus an extras map whose
 * "id" key marks a quote that can be booked directly. It is Comparable by price alone, so sorting
 * a list puts the cheapest quote first. equals, hashCode and the parcel methods all cover the same
 * nineteen fields. writeToParcel and the Parcel constructor must list those fields in exactly the
 * same order, because a parcel is read back by position.
 */
package net.brasaro.carhire.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.brasaro.carhire.domain.model.BookingType2;

public class Quote implements Comparable<Quote>, Parcelable {

    public static String placeholderName = "";
    public static String placeholderLabel = "";
    public static String placeholderCode = "";
    public static String placeholderTag = "";

    /**
     * Android calls this to rebuild Quotes from a parcel; each call goes through the Parcel
     * constructor.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    private Additions additions;
    private int score;
    private String agentName;
    private int duration;
    private String quoteId;
    private String currency;
    private String pickupLocation;
    private String dropoffLocation;
    private double price = 0;
    private String vehicleName;
    private String vehicleType;
    private int doorCount;
    private double rate;
    private String deepLink;
    private String imageUrl;
    private String priceLabel;
    private String description;
    private Provider provider;
    /**
     * The only field that decides the booking type, through its "id" key.
     */
    private Map<String, String> extras;
    private String vendorName;
    private String termsUrl;

    /**
     * Sets only the id and price and leaves every other field null or 0, so such a quote has no
     * extras and its booking type is REDIRECT.
     */
    Quote(String quoteId, double price) {
        this.quoteId = quoteId;
        this.price = price;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public double getRate() {
        return rate;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    /**
     * True when the key is present even if it maps to null, and false when extras itself is null.
     */
    public boolean hasBookingId() {
        return extras != null && extras.containsKey("id");
    }

    public Additions getAdditions() {
        return additions;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    /**
     * Example: extras {"id" -> "7"} gives DBOOK, while an empty or null extras map gives REDIRECT.
     */
    public BookingType2 getBookingType() {
        return hasBookingId() ? BookingType2.DBOOK : BookingType2.REDIRECT;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getVendorName() {
        return vendorName;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getDropoffLocation() {
        return dropoffLocation;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Compares exact classes, not instanceof, so a subclass instance never equals a plain
        // Quote.
        if (o == null || Quote.class != o.getClass())
            return false;

        Quote quote = (Quote) o;

        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how
        // Objects.hash hashes the boxed doubles.
        return score == quote.score &&
                duration == quote.duration &&
                Double.compare(quote.price, price) == 0 &&
                doorCount == quote.doorCount &&
                Double.compare(quote.rate, rate) == 0 &&
                Objects.equals(additions, quote.additions) &&
                Objects.equals(agentName, quote.agentName) &&
                Objects.equals(quoteId, quote.quoteId) &&
                Objects.equals(currency, quote.currency) &&
                Objects.equals(pickupLocation, quote.pickupLocation) &&
                Objects.equals(dropoffLocation, quote.dropoffLocation) &&
                Objects.equals(vehicleName, quote.vehicleName) &&
                Objects.equals(vehicleType, quote.vehicleType) &&
                Objects.equals(deepLink, quote.deepLink) &&
                Objects.equals(imageUrl, quote.imageUrl) &&
                Objects.equals(priceLabel, quote.priceLabel) &&
                Objects.equals(description, quote.description) &&
                Objects.equals(provider, quote.provider) &&
                Objects.equals(extras, quote.extras);
    }

    @Override
    public int hashCode() {
        // Must keep the same field list as equals, or equal quotes could get different hashes.
        return Objects.hash(additions, score, agentName, duration, quoteId, currency, pickupLocation, dropoffLocation, price, vehicleName, vehicleType, doorCount, rate, deepLink, imageUrl, priceLabel, description, provider, extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so provider and additions may be null and are rebuilt by
        // readValue; they must be types Parcel can write, or this call throws.
        dest.writeValue(provider);
        dest.writeValue(additions);
        dest.writeInt(score);
        dest.writeString(agentName);
        dest.writeInt(duration);
        dest.writeString(quoteId);
        dest.writeString(currency);
        dest.writeString(pickupLocation);
        dest.writeString(dropoffLocation);
        dest.writeDouble(price);
        dest.writeString(vehicleName);
        dest.writeString(vehicleType);
        dest.writeInt(doorCount);
        dest.writeDouble(rate);
        dest.writeString(deepLink);
        dest.writeString(imageUrl);
        dest.writeString(priceLabel);
        dest.writeString(description);
        dest.writeMap(extras);
    }

    @Override
    public int compareTo(Quote quote) {
        // Throws NullPointerException when the argument is null.
        double bPrice = quote.getPrice();
        double aPrice = this.getPrice();
        return Double.compare(aPrice, bPrice);
    }

    /**
     * Stores every argument as given; the extras map is kept by reference, so later changes the
     * caller makes to it show up in this quote.
     */
    public Quote(Additions additions, int score, String agentName, int duration, String quoteId,
                 String currency, String pickupLocation, String dropoffLocation,
                 double price, String vehicleName, String vehicleType, int doorCount,
                 double rate, String deepLink, String imageUrl, String priceLabel,
                 String description, Provider provider, Map<String, String> extras,
                 String vendorName, String termsUrl) {

        this.additions = additions;
        this.score = score;
        this.agentName = agentName;
        this.duration = duration;
        this.quoteId = quoteId;
        this.currency = currency;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.price = price;
        this.vehicleName = vehicleName;
        this.vehicleType = vehicleType;
        this.doorCount = doorCount;
        this.rate = rate;
        this.deepLink = deepLink;
        this.imageUrl = imageUrl;
        this.priceLabel = priceLabel;
        this.description = description;
        this.provider = provider;
        this.extras = extras;
        this.vendorName = vendorName;
        this.termsUrl = termsUrl;
    }

    /**
     * Reads in the order writeToParcel writes; moving or adding a field in only one of the two
     * methods shifts every value after it.
     */
    protected Quote(Parcel in) {
        // The class loader lets readValue find the Parcelable or Serializable class named by the
        // tag that writeValue stored.
        this.provider = (Provider) in.readValue(Provider.class.getClassLoader());
        this.additions = (Additions) in.readValue(Additions.class.getClassLoader());
        this.score = in.readInt();
        this.agentName = in.readString();
        this.duration = in.readInt();
        this.quoteId = in.readString();
        this.currency = in.readString();
        this.pickupLocation = in.readString();
        this.dropoffLocation = in.readString();
        this.price = in.readDouble();
        this.vehicleName = in.readString();
        this.vehicleType = in.readString();
        this.doorCount = in.readInt();
        this.rate = in.readDouble();
        this.deepLink = in.readString();
        this.imageUrl = in.readString();
        this.priceLabel = in.readString();
        this.description = in.readString();
        // readHashMap gives null for a map written as null, so extras reads back as it was written.
        this.extras = in.readHashMap(HashMap.class.getClassLoader());
    }

}
