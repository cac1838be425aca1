/*
 * Parcelable offer price from one provider: total and per-night amounts, a cancellation type and
 * text, and optional ClosedUserGroups data. The Parcel layout follows writeToParcel's order
 * (price, pricePerNight, cancellationType, cancellationText, provider, closedUserGroups), not the
 * field declaration order, and the Parcel constructor reads in that same order.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.CancellationType;

/**
 * Represents an offer price for an accommodation
 */
public class Price implements Parcelable {


    private String provider;
    private double price;
    private double pricePerNight;
    private CancellationType cancellationType;
    private String cancellationText;
    private ClosedUserGroups closedUserGroups;

    public double getPrice() {
        return price;
    }

    public double getPricePerNight() {
        return pricePerNight;
    }

    public String getProvider() {
        return provider;
    }

    public ClosedUserGroups getClosedUserGroups() {
        return closedUserGroups;
    }

    /**
     * Leaves both amounts at 0 and every reference null.
     */
    public Price() {
        super();
    }

    public Price(String provider, double price, double pricePerNight, CancellationType cancellationType,
            String cancellationText, ClosedUserGroups closedUserGroups) {
        this.provider = provider;
        this.price = price;
        this.pricePerNight = pricePerNight;
        this.cancellationType = cancellationType;
        this.cancellationText = cancellationText;
        this.closedUserGroups = closedUserGroups;
    }


    /**
     * Wraps closedUserGroups in quotes as if it were a string, although it prints that object's
     * default Object toString.
     */
    @Override
    public String toString() {
        return "Price{" +
                "provider='" + provider + '\'' +
                ", price=" + price +
                ", pricePerNight=" + pricePerNight +
                ", cancellationType=" + cancellationType +
                ", cancellationText='" + cancellationText + '\'' +
                ", closedUserGroups='" + closedUserGroups + '\'' +
                '}';
    }


    /**
     * provider is read fifth, not first, because writeToParcel writes it fifth; keep both methods
     * aligned when fields change.
     */
    protected Price(Parcel in) {
        price = in.readDouble();
        pricePerNight = in.readDouble();
        cancellationType = (CancellationType) in.readValue(CancellationType.class.getClassLoader());
        cancellationText = in.readString();
        provider = in.readString();
        // writeValue stores a ClosedUserGroups through its own writeToParcel, and readValue
        // rebuilds it or returns null when none was set, so its layout is nested inside this one.
        closedUserGroups = (ClosedUserGroups) in.readValue(ClosedUserGroups.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(price);
        dest.writeDouble(pricePerNight);
        dest.writeValue(cancellationType);
        dest.writeString(cancellationText);
        dest.writeString(provider);
        dest.writeValue(closedUserGroups);
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };


}
