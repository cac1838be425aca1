package net.brasaro.go.sdk.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Quotes sort by price through compareTo but are equal only when every field matches, so two
 * quotes can compare as 0 and still be unequal.
 */
public class Quote implements Parcelable, Comparable {
    public static String fallbackName = "";
    public static String fallbackCode = "";
    public static String fallbackAgent = "";
    public static String fallbackUrl = "";

    private Additions additions;
    private int rank;
    private String agentName;
    private int passengers;
    private String carName;
    private String transmission;
    private String fuelPolicy;
    private String mileagePolicy;
    private double price = 0;
    private String currency;
    private String priceLabel;
    private int reviewCount;
    private double rating;
    private String supplierName;
    private String pickupLocation;
    private String dropoffLocation;
    private String bookingUrl;
    private Provider provider;
    private Map<String, String> extras;
    private AgentFarePolicy2 status;

    /**
     * Sets only the car name and price; every other field keeps its default of null or zero.
     */
    Quote(String carName, double price) {
        this.carName = carName;
        this.price = price;
    }

    public Quote(Additions additions, int rank, String agentName, int passengers, String carName, String transmission, String fuelPolicy, String mileagePolicy, double price, String currency, String priceLabel, int reviewCount, double rating, String supplierName, String pickupLocation, String dropoffLocation, String bookingUrl, Provider provider, Map<String, String> extras, AgentFarePolicy2 status) {
        this.additions = additions;
        this.rank = rank;
        this.agentName = agentName;
        this.passengers = passengers;
        this.carName = carName;
        this.transmission = transmission;
        this.fuelPolicy = fuelPolicy;
        this.mileagePolicy = mileagePolicy;
        this.price = price;
        this.currency = currency;
        this.priceLabel = priceLabel;
        this.reviewCount = reviewCount;
        this.rating = rating;
        this.supplierName = supplierName;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.bookingUrl = bookingUrl;
        this.provider = provider;
        this.extras = extras;
        this.status = status;
    }

    public Additions getAdditions() {
        return additions;
    }

    public String getAgentName() {

        return agentName;
    }

    public String getCarName() {
        return carName;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getFuelPolicy() {
        return fuelPolicy;
    }

    public String getMileagePolicy() {
        return mileagePolicy;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public double getRating() {
        return rating;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getDropoffLocation() {
        return dropoffLocation;
    }

    public String getBookingUrl() {
        return bookingUrl;
    }

    public AgentFarePolicy2 getStatus() {
        return status;
    }

    public Provider getProvider() {
        return provider;
    }

    // Compares prices in hundredths, truncated to an int
    public int comparePrice(Quote anotherQuote) {
        double anotherQuotePrice = anotherQuote.getPrice();
        // Ascending order by price. For example, 10.50 against 10.25 gives 1050.0 - 1025.0 = 25. A
        // difference smaller than one hundredth truncates to 0, so those quotes sort as equal.
        return (int) (getPrice() * 100 - anotherQuotePrice * 100);
    }

    /**
     * The cast means comparing against anything other than a Quote throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return comparePrice((Quote) o);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field on one side only corrupts every field after it.
     */
    protected Quote(Parcel in) {
        provider = (Provider) in.readValue(Provider.class.getClassLoader());
        additions = (Additions) in.readValue(Additions.class.getClassLoader());
        rank = in.readInt();
        agentName = in.readString();
        passengers = in.readInt();
        carName = in.readString();
        transmission = in.readString();
        fuelPolicy = in.readString();
        mileagePolicy = in.readString();
        price = in.readDouble();
        currency = in.readString();
        priceLabel = in.readString();
        reviewCount = in.readInt();
        rating = in.readDouble();
        supplierName = in.readString();
        pickupLocation = in.readString();
        dropoffLocation = in.readString();
        bookingUrl = in.readString();
        // Raw HashMap, so key and value types are not checked while reading; extras always ends up
        // as a new map instance.
        HashMap map = new HashMap();
        in.readMap(map, map.getClass().getClassLoader());
        extras = map;
        // Status travels by constant name, so renaming an AgentFarePolicy2 constant stops older
        // parcels from reading back, and an unknown name makes valueOf throw.
        status = AgentFarePolicy2.valueOf(in.readString());
    }

    /**
     * Both overrides delegate to the named helpers, so changes to creation belong in createQuote
     * and newQuoteArray.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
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

    /**
     * Write order must mirror Quote(Parcel) field by field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(provider);
        dest.writeValue(additions);
        dest.writeInt(rank);
        dest.writeString(agentName);
        dest.writeInt(passengers);
        dest.writeString(carName);
        dest.writeString(transmission);
        dest.writeString(fuelPolicy);
        dest.writeString(mileagePolicy);
        dest.writeDouble(price);
        dest.writeString(currency);
        dest.writeString(priceLabel);
        dest.writeInt(reviewCount);
        dest.writeDouble(rating);
        dest.writeString(supplierName);
        dest.writeString(pickupLocation);
        dest.writeString(dropoffLocation);
        dest.writeString(bookingUrl);
        dest.writeMap(extras);
        dest.writeString(status.name());
    }


    /**
     * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Quote quote = (Quote) o;
        return rank == quote.rank &&
                passengers == quote.passengers &&
                Double.compare(quote.price, price) == 0 &&
                reviewCount == quote.reviewCount &&
                Double.compare(quote.rating, rating) == 0 &&
                Objects.equals(additions, quote.additions) &&
                Objects.equals(agentName, quote.agentName) &&
                Objects.equals(carName, quote.carName) &&
                Objects.equals(transmission, quote.transmission) &&
                Objects.equals(fuelPolicy, quote.fuelPolicy) &&
                Objects.equals(mileagePolicy, quote.mileagePolicy) &&
                Objects.equals(currency, quote.currency) &&
                Objects.equals(priceLabel, quote.priceLabel) &&
                Objects.equals(supplierName, quote.supplierName) &&
                Objects.equals(pickupLocation, quote.pickupLocation) &&
                Objects.equals(dropoffLocation, quote.dropoffLocation) &&
                Objects.equals(bookingUrl, quote.bookingUrl) &&
                Objects.equals(provider, quote.provider) &&
                Objects.equals(extras, quote.extras) &&
                Objects.equals(status, quote.status);
    }

    /**
     * Hashes the same fields that equals compares; keep the two lists in step.
     */
    @Override
    public int hashCode() {
        return Objects.hash(additions, rank, agentName, passengers, carName, transmission, fuelPolicy, mileagePolicy, price, currency, priceLabel, reviewCount, rating, supplierName, pickupLocation, dropoffLocation, bookingUrl, provider, extras, status);
    }
}
