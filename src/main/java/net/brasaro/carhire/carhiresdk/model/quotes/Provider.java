/*
 * Value object for a provider record with its id, name, logo URL, rating, sort order and three
 * flags; it is compared by value and can pass through a Parcel. equals, hashCode, writeToParcel
 * and the Parcel constructor each cover all eight fields. A new field needs adding to all four,
 * with write and read kept in the same order.
 */
package net.brasaro.carhire.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Provider implements Parcelable {
    private String providerId;
    private boolean sponsored;
    private boolean verified;
    private String name;
    private boolean cashOnly;
    private String logoUrl;
    private double rating;
    private int sortOrder;

    public Provider(String providerId, boolean sponsored, boolean verified, String name, boolean cashOnly, String
            logoUrl, double rating, int sortOrder) {
        // Overwritten a few lines below by the rating argument, so the constructor's result
        // depends only on its arguments.
        this.rating = 0.0D;
        this.providerId = providerId;
        this.sponsored = sponsored;
        this.verified = verified;
        this.name = name;
        this.cashOnly = cashOnly;
        this.logoUrl = logoUrl;
        this.rating = rating;
        this.sortOrder = sortOrder;
    }

    public String getProviderId() {
        return this.providerId;
    }

    public String getName() {
        return this.name;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public double getRating() {
        return this.rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Requires the exact same class, so subclass instances never compare equal to a Provider.
        if (o == null || Provider.class != o.getClass())
            return false;

        Provider provider = (Provider) o;

        // rating goes through Double.compare, so NaN ratings equal each other and 0.0 differs from
        // -0.0, consistent with the boxed Double in hashCode.
        return sponsored == provider.sponsored &&
                verified == provider.verified &&
                cashOnly == provider.cashOnly &&
                Double.compare(provider.rating, rating) == 0 &&
                sortOrder == provider.sortOrder &&
                Objects.equals(providerId, provider.providerId) &&
                Objects.equals(name, provider.name) &&
                Objects.equals(logoUrl, provider.logoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(providerId, sponsored, verified, name, cashOnly, logoUrl, rating, sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: id, sponsored, verified, name,
        // cashOnly, logo URL, rating, then sort order. Each boolean is one byte, 1 or 0.
        dest.writeString(this.providerId);
        dest.writeByte((byte) (this.sponsored ? 1 : 0));
        dest.writeByte((byte) (this.verified ? 1 : 0));
        dest.writeString(this.name);
        dest.writeByte((byte) (this.cashOnly ? 1 : 0));
        dest.writeString(this.logoUrl);
        dest.writeDouble(this.rating);
        dest.writeInt(this.sortOrder);
    }

    protected Provider(Parcel in) {
        this.rating = 0.0D;
        this.providerId = in.readString();
        // Any non-zero byte reads as true.
        this.sponsored = in.readByte() != 0;
        this.verified = in.readByte() != 0;
        this.name = in.readString();
        this.cashOnly = in.readByte() != 0;
        this.logoUrl = in.readString();
        this.rating = in.readDouble();
        this.sortOrder = in.readInt();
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
