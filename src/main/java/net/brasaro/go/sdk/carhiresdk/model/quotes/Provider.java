/*
 * Holds one rental provider's name, links, rating, review count and flags. It is built from its
 * constructor or from a Parcel, and passed between Android components as a Parcelable.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

public class Provider implements Parcelable {
    private String name;
    private String logoUrl;
    private String homepageUrl;
    /**
     * Starts at 0.0, though both constructors overwrite it.
     */
    private double rating = 0.0;
    private int reviewCount;
    private boolean partner;
    private boolean trusted;
    private boolean verified;

    /**
     * Reads fields in the order writeToParcel writes them. That order follows the constructor's
     * parameters, not the field declarations: name, partner, trusted, logo, verified, homepage,
     * rating, reviews. Changing one side without the other misreads every later value.
     */
    protected Provider(Parcel in) {
        name = in.readString();
        partner = in.readByte() != 0;
        trusted = in.readByte() != 0;
        logoUrl = in.readString();
        verified = in.readByte() != 0;
        homepageUrl = in.readString();
        rating = in.readDouble();
        reviewCount = in.readInt();
    }

    /**
     * Every argument is stored as given, with no null or range checks.
     */
    public Provider(String name, boolean partner, boolean trusted, String logoUrl, boolean verified,
                    String homepageUrl, double rating, int reviewCount) {
        this.name = name;
        this.partner = partner;
        this.trusted = trusted;
        this.logoUrl = logoUrl;
        this.verified = verified;
        this.homepageUrl = homepageUrl;
        this.rating = rating;
        this.reviewCount = reviewCount;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public double getRating() {
        return rating;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Each flag goes out as one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte((byte) (partner ? 1 : 0));
        dest.writeByte((byte) (trusted ? 1 : 0));
        dest.writeString(logoUrl);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeString(homepageUrl);
        dest.writeDouble(rating);
        dest.writeInt(reviewCount);
    }

    public static final Parcelable.Creator<Provider> CREATOR = new Parcelable.Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };
}
