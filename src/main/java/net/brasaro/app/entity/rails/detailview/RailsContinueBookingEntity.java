/*
 * Bundles a branding logo and colours with a list of cabin types and a nested fares map used when
 * continuing a booking, and makes them passable through a Parcel. writeToParcel writes the scalar
 * fields first, then the string list, then the fares map as a nested Parcelable. The private
 * Parcel constructor reads them back in the same order.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RailsContinueBookingEntity implements Parcelable {
    private String brandingLogoUrl;
    private int brandingBGColor;
    private int brandingContentColor;
    private int othersBgColor;
    private int othersContentColor;

    /**
     * The list is stored by reference, and the getter returns that same list, so changes a caller
     * makes to it are visible through this object.
     */
    private ArrayList<String> cabinsType;

    private RailsContinueBookingMapEntity faresMap;

    public RailsContinueBookingEntity(String brandingLogoUrl,
                                      int brandingBGColor,
                                      int brandingContentColor,
                                      int othersBgColor,
                                      int othersContentColor,
                                      ArrayList<String> cabinsType,
                                      RailsContinueBookingMapEntity faresMap) {
        this.brandingLogoUrl = brandingLogoUrl;
        this.brandingBGColor = brandingBGColor;
        this.brandingContentColor = brandingContentColor;
        this.othersBgColor = othersBgColor;
        this.othersContentColor = othersContentColor;
        this.cabinsType = cabinsType;
        this.faresMap = faresMap;
    }

    public String getBrandingLogoUrl() {
        return brandingLogoUrl;
    }

    public int getBrandingBGColor() {
        return brandingBGColor;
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

    public ArrayList<String> getCabinsType() {
        return cabinsType;
    }

    public RailsContinueBookingMapEntity getFaresMap() {
        return faresMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandingLogoUrl);
        dest.writeInt(this.brandingBGColor);
        dest.writeInt(this.brandingContentColor);
        dest.writeInt(this.othersBgColor);
        dest.writeInt(this.othersContentColor);
        // writeStringList marks a null list, and createStringArrayList returns null for it, so a
        // null list survives the round trip as null.
        dest.writeStringList(this.cabinsType);
        // writeParcelable writes the object's class name before its contents and writes a marker
        // for null. The reading side therefore needs a class loader that can load the map's class.
        dest.writeParcelable(this.faresMap, flags);
    }

    private RailsContinueBookingEntity(Parcel in) {
        this.brandingLogoUrl = in.readString();
        this.brandingBGColor = in.readInt();
        this.brandingContentColor = in.readInt();
        this.othersBgColor = in.readInt();
        this.othersContentColor = in.readInt();
        this.cabinsType = in.createStringArrayList();
        // Uses the map class's own loader so its class name, written by writeParcelable, can be
        // resolved. A null map comes back as null.
        this.faresMap = in.readParcelable(RailsContinueBookingMapEntity.class.getClassLoader());
    }

    public static final Creator<RailsContinueBookingEntity> CREATOR = new Creator<RailsContinueBookingEntity>() {
        @Override
        public RailsContinueBookingEntity createFromParcel(Parcel source) {
            return new RailsContinueBookingEntity(source);
        }

        @Override
        public RailsContinueBookingEntity[] newArray(int size) {
            return new RailsContinueBookingEntity[size];
        }
    };
}
