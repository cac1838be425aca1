/*
 * Holds a carrier's id, its logo and hero image links, and four colour values, and moves them
 * through a Parcel between Android components. The fields are written as three strings followed by
 * four ints. The private constructor, reached through CREATOR, reads them back in the same order.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsBrandingInfo implements Parcelable {
    private String carrierId;
    private String logoUrl;
    private String heroUrl;
    /**
     * The four colour fields are plain ints, stored as passed to the constructor; nothing here
     * checks or converts them.
     */
    private int brandingBgColor;
    private int brandingContentColor;
    private int othersBgColor;
    private int othersContentColor;

    public RailsBrandingInfo(String carrierId, String logoUrl, String heroUrl, int brandingBgColor, int brandingContentColor, int othersBgColor, int othersContentColor) {
        this.carrierId = carrierId;
        this.logoUrl = logoUrl;
        this.heroUrl = heroUrl;
        this.brandingBgColor = brandingBgColor;
        this.brandingContentColor = brandingContentColor;
        this.othersBgColor = othersBgColor;
        this.othersContentColor = othersContentColor;
    }

    /**
     * Returns logoUrl exactly as stored; the getter name differs from the field name, but there is
     * no transformation.
     */
    public String getXxxLogoUrl() {
        return logoUrl;
    }

    public String getXxxHeroUrl() {
        return heroUrl;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public int getBrandingBgColor() {
        return brandingBgColor;
    }

    public int getBrandingContentColor() {
        return brandingContentColor;
    }

    public int getOthersBgColor() {
        return othersBgColor;
    }

    public int getOthersContentColor() {
        return othersContentColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carrierId);
        dest.writeString(this.logoUrl);
        dest.writeString(this.heroUrl);
        dest.writeInt(this.brandingBgColor);
        dest.writeInt(this.brandingContentColor);
        dest.writeInt(this.othersBgColor);
        dest.writeInt(this.othersContentColor);
    }

    /**
     * This constructor is private, so only CREATOR uses it. Because the four colours are all ints,
     * reading two of them out of order would swap the colours without any error.
     */
    private RailsBrandingInfo(Parcel in) {
        this.carrierId = in.readString();
        this.logoUrl = in.readString();
        this.heroUrl = in.readString();
        this.brandingBgColor = in.readInt();
        this.brandingContentColor = in.readInt();
        this.othersBgColor = in.readInt();
        this.othersContentColor = in.readInt();
    }

    public static final Parcelable.Creator<RailsBrandingInfo> CREATOR = new Parcelable.Creator<RailsBrandingInfo>() {
        @Override
        public RailsBrandingInfo createFromParcel(Parcel source) {
            return new RailsBrandingInfo(source);
        }

        @Override
        public RailsBrandingInfo[] newArray(int size) {
            return new RailsBrandingInfo[size];
        }
    };
}
