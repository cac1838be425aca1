package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rental supplier attached to a quote, with its code, logo, contact details, rating and rank.
 */
public class Provider implements Parcelable {

    private String providerCode;
    private boolean onSite;
    private boolean twentyFourHour;
    private String logoUrl;
    private boolean freeCancellation;
    private String contactEmail;
    /**
     * This zero default is always replaced, since both constructors assign rating.
     */
    private double rating = 0;
    private int rank;

    public Provider(String providerCode, boolean onSite, boolean twentyFourHour, String logoUrl,
                    boolean freeCancellation, String contactEmail, double rating, int rank) {
        this.providerCode = providerCode;
        this.onSite = onSite;
        this.twentyFourHour = twentyFourHour;
        this.logoUrl = logoUrl;
        this.freeCancellation = freeCancellation;
        this.contactEmail = contactEmail;
        this.rating = rating;
        this.rank = rank;
    }

    public String getProviderCode() {
        return this.providerCode;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getRank() {
        return rank;
    }

    public String getContactEmail() {
        return contactEmail;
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
        dest.writeString(this.providerCode);
        dest.writeByte(this.onSite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.twentyFourHour ? (byte) 1 : (byte) 0);
        dest.writeString(this.logoUrl);
        dest.writeByte(this.freeCancellation ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactEmail);
        dest.writeDouble(this.rating);
        dest.writeInt(this.rank);
    }

    /**
     * Reads fields back in writeToParcel order. Any non-zero byte counts as true.
     */
    protected Provider(Parcel in) {
        this.providerCode = in.readString();
        this.onSite = in.readByte() != 0;
        this.twentyFourHour = in.readByte() != 0;
        this.logoUrl = in.readString();
        this.freeCancellation = in.readByte() != 0;
        this.contactEmail = in.readString();
        this.rating = in.readDouble();
        this.rank = in.readInt();
    }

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
