/*
 * Carries supplier details for a quote as a value that no method changes: either constructor sets
 * the fields once, and getters expose them. writeToParcel and the Parcel constructor share one
 * fixed field order, which Quote relies on when it parcels its provider.
 */
package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rental supplier attached to a quote, with its code, flags, logo, name, rating and review count.
 */
public class Provider implements Parcelable {

    private String providerCode;
    private boolean facilitatedBookingEnabled;
    private boolean inProgress;
    private String logoUrl;
    private boolean optimisedForMobile;
    private String providerName;
    /**
     * Both constructors overwrite this initializer, so the 0 default is never what a built
     * instance holds unless 0 is passed or read.
     */
    private double rating = 0;
    private int reviewCount;

    /**
     * Provider does not override equals or hashCode, so two providers with identical fields are
     * still distinct, and Quote's equality matches providers by reference.
     */
    public Provider(String providerCode, boolean facilitatedBookingEnabled, boolean inProgress, String logoUrl,
                    boolean optimisedForMobile, String providerName, double rating, int reviewCount) {
        this.providerCode = providerCode;
        this.facilitatedBookingEnabled = facilitatedBookingEnabled;
        this.inProgress = inProgress;
        this.logoUrl = logoUrl;
        this.optimisedForMobile = optimisedForMobile;
        this.providerName = providerName;
        this.rating = rating;
        this.reviewCount = reviewCount;
    }

    public String getProviderCode() {
        return this.providerCode;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String getProviderName() {
        return providerName;
    }

    public double getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null, since writeString and readString carry null through. Each boolean
        // uses one byte. This order must equal the read order in the Parcel constructor.
        dest.writeString(this.providerCode);
        dest.writeByte(this.facilitatedBookingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inProgress ? (byte) 1 : (byte) 0);
        dest.writeString(this.logoUrl);
        dest.writeByte(this.optimisedForMobile ? (byte) 1 : (byte) 0);
        dest.writeString(this.providerName);
        dest.writeDouble(this.rating);
        dest.writeInt(this.reviewCount);
    }

    protected Provider(Parcel in) {
        this.providerCode = in.readString();
        // Any nonzero byte reads as true.
        this.facilitatedBookingEnabled = in.readByte() != 0;
        this.inProgress = in.readByte() != 0;
        this.logoUrl = in.readString();
        this.optimisedForMobile = in.readByte() != 0;
        this.providerName = in.readString();
        this.rating = in.readDouble();
        this.reviewCount = in.readInt();
    }

    /**
     * Found by name when Quote calls readValue with Provider's class loader.
     */
    public static final Parcelable.Creator<Provider> CREATOR = new Parcelable.Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel source) {
            return new Provider(source);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };
}
