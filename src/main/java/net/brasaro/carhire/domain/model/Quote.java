package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One supplier's offer within a group. Ordering uses price only, while equality covers most fields
 * but not deepLink or tooltip.
 */
public class Quote implements Comparable<Quote>, Parcelable {

    private String quoteId;
    private Provider provider;

    private Additions additions;
    private int rank;
    private String bookingUrl;
    private int seats;
    private String pickUpLocation;
    private String dropOffLocation;
    private String vendorCode;
    private double price = 0;

    private String currency;

    private String rentalTerms;
    private int luggage;
    private double fee;
    private String deposit;
    private String terms;

    private String mileagePolicy;
    private String fuelPolicy;

    private Map<String, String> extras;

    private String deepLink;

    private String tooltip;

    /**
     * A package-private shortcut that sets only the id and price. Every other field keeps its Java
     * default, so provider, additions and extras are null.
     */
    Quote(String quoteId, double price) {
        this.quoteId = quoteId;
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getCurrency() {
        return currency;
    }

    public double getFee() {
        return this.fee;
    }

    public String getDeposit() {
        return this.deposit;
    }

    public String getTerms() {
        return this.terms;
    }

    public String getMileagePolicy() {
        return mileagePolicy;
    }

    public String getFuelPolicy() {
        return fuelPolicy;
    }

    /**
     * Null-safe: a quote without extras counts as having no id.
     */
    public boolean hasIdInExtras() {
        return extras != null && extras.containsKey("id");
    }

    @Override
    public int compareTo(Quote other) {
        return Double.compare(this.getPrice(), other.getPrice());
    }

    public Additions getAdditions() {
        return additions;
    }

    public String getTooltip() {
        return tooltip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Quote quote = (Quote) o;
        return rank == quote.rank
                && seats == quote.seats
                && Double.compare(quote.price, price) == 0
                && luggage == quote.luggage
                && Double.compare(quote.fee, fee) == 0
                && Objects.equals(additions, quote.additions)
                && Objects.equals(bookingUrl, quote.bookingUrl)
                && Objects.equals(quoteId, quote.quoteId)
                && Objects.equals(pickUpLocation, quote.pickUpLocation)
                && Objects.equals(dropOffLocation, quote.dropOffLocation)
                && Objects.equals(vendorCode, quote.vendorCode)
                && Objects.equals(currency, quote.currency)
                && Objects.equals(rentalTerms, quote.rentalTerms)
                && Objects.equals(deposit, quote.deposit)
                && Objects.equals(terms, quote.terms)
                && Objects.equals(fuelPolicy, quote.fuelPolicy)
                && Objects.equals(mileagePolicy, quote.mileagePolicy)
                && Objects.equals(provider, quote.provider)
                && Objects.equals(extras, quote.extras);
    }

    /**
     * An "id" key in extras, whatever its value, selects DBOOK. Otherwise the quote is a REDIRECT.
     */
    public BookingType2 getBookingType() {
        return hasIdInExtras() ? BookingType2.DBOOK : BookingType2.REDIRECT;
    }

    @Override
    public int hashCode() {
        return Objects.hash(additions, rank, bookingUrl, seats, quoteId, pickUpLocation,
                dropOffLocation, vendorCode, price, currency, rentalTerms,
                luggage, fee, deposit, terms, fuelPolicy, mileagePolicy, provider, extras);
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getBookingUrl() {
        return bookingUrl;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public String getDropOffLocation() {
        return dropOffLocation;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.provider);
        dest.writeValue(this.additions);
        dest.writeInt(this.rank);
        dest.writeString(this.bookingUrl);
        dest.writeInt(this.seats);
        dest.writeString(this.quoteId);
        dest.writeString(this.pickUpLocation);
        dest.writeString(this.dropOffLocation);
        dest.writeString(this.vendorCode);
        dest.writeDouble(this.price);
        dest.writeString(this.currency);
        dest.writeString(this.rentalTerms);
        dest.writeInt(this.luggage);
        dest.writeDouble(this.fee);
        dest.writeString(this.deposit);
        dest.writeString(this.terms);
        dest.writeString(this.fuelPolicy);
        dest.writeString(this.mileagePolicy);
        dest.writeMap(this.extras);
        dest.writeString(this.deepLink);
        dest.writeString(this.tooltip);
    }

    public String getRentalTerms() {
        return rentalTerms;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public Quote(Additions additions, int rank, String bookingUrl, int seats, String quoteId,
                 String pickUpLocation, String dropOffLocation, String vendorCode, double price,
                 String currency, String rentalTerms, int luggage, double fee, String deposit,
                 String terms, String fuelPolicy, String mileagePolicy, Provider provider,
                 Map<String, String> extras, String deepLink, String tooltip) {
        this.additions = additions;
        this.rank = rank;
        this.bookingUrl = bookingUrl;
        this.seats = seats;
        this.quoteId = quoteId;
        this.pickUpLocation = pickUpLocation;
        this.dropOffLocation = dropOffLocation;
        this.vendorCode = vendorCode;
        this.price = price;
        this.currency = currency;
        this.rentalTerms = rentalTerms;
        this.luggage = luggage;
        this.fee = fee;
        this.deposit = deposit;
        this.terms = terms;
        this.fuelPolicy = fuelPolicy;
        this.mileagePolicy = mileagePolicy;
        this.provider = provider;
        this.extras = extras;
        this.deepLink = deepLink;
        this.tooltip = tooltip;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The provider and additions type
     * tags are consumed by readValue.
     */
    protected Quote(Parcel in) {
        this.provider = (Provider) in.readValue(Provider.class.getClassLoader());
        this.additions = (Additions) in.readValue(Additions.class.getClassLoader());
        this.rank = in.readInt();
        this.bookingUrl = in.readString();
        this.seats = in.readInt();
        this.quoteId = in.readString();
        this.pickUpLocation = in.readString();
        this.dropOffLocation = in.readString();
        this.vendorCode = in.readString();
        this.price = in.readDouble();
        this.currency = in.readString();
        this.rentalTerms = in.readString();
        this.luggage = in.readInt();
        this.fee = in.readDouble();
        this.deposit = in.readString();
        this.terms = in.readString();
        this.fuelPolicy = in.readString();
        this.mileagePolicy = in.readString();
        // After restore, extras is always a HashMap and never null. Values are read with the class
        // loader of HashMap itself.
        HashMap<String, String> extras = new HashMap<>();
        in.readMap(extras, extras.getClass().getClassLoader());
        this.extras = extras;
        this.deepLink = in.readString();
        this.tooltip = in.readString();
    }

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

    public static String defaultTerms = "";
    public static String defaultTooltip = "";
    public static String defaultBookingUrl = "";
    public static String defaultLocale = "";
}
