/*
 * Timeline leg for a carrier segment, adding a carrier name, logo URL, branding background colour
 * and a list of stops to the base leg fields. Parcelling writes the base fields first through
 * super and then these four. The private Parcel constructor reads them in that same order after
 * super(in) has consumed the base values.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.brasaro.app.entity.rails.detailview.RailsStopInfo;

public class RailsTripSegmentInfosViewModel extends RailsTripLegViewModelBase {

    private String carrierName;

    private String logoUrl;

    private int brandingBgColor;
    /**
     * Each RailsStopInfo has to be Parcelable with a CREATOR, since the list is written with
     * writeTypedList and read back with RailsStopInfo.CREATOR.
     */
    private List<RailsStopInfo> stops;

    /**
     * The last four parameters run logoUrl, brandingBgColor, carrierName, stops, which is also the
     * order they are parcelled in.
     */
    public RailsTripSegmentInfosViewModel(String startTime,
                                          String arrTime,
                                          String startStation,
                                          String arrStation,
                                          int duration,
                                          String changeAt,
                                          int changeTime,
                                          int changeType,
                                          String changeText,
                                          int itemPositionType,
                                          String logoUrl,
                                          int brandingBgColor,
                                          String carrierName,
                                          List<RailsStopInfo> stops) {
        super(startTime, arrTime, startStation, arrStation, duration, changeAt, changeTime, changeType, changeText, itemPositionType);
        this.logoUrl = logoUrl;
        this.brandingBgColor = brandingBgColor;
        this.carrierName = carrierName;
        this.stops = stops;
    }

    public String getCarrierName() {
        return this.carrierName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getBrandingBgColor() {
        return brandingBgColor;
    }

    public List<RailsStopInfo> getStops() {
        return stops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.logoUrl);
        dest.writeInt(this.brandingBgColor);
        dest.writeString(this.carrierName);
        // A null list is written as a length of -1 and comes back as null from
        // createTypedArrayList, so a null stops list survives the round trip.
        dest.writeTypedList(this.stops);
    }

    private RailsTripSegmentInfosViewModel(Parcel in) {
        super(in);
        this.logoUrl = in.readString();
        this.brandingBgColor = in.readInt();
        this.carrierName = in.readString();
        // Yields an ArrayList even when the original was another List type.
        this.stops = in.createTypedArrayList(RailsStopInfo.CREATOR);
    }

    /**
     * Needed because the base CREATOR would build only a base leg and leave the four extra values
     * unread.
     */
    public static final Parcelable.Creator<RailsTripSegmentInfosViewModel> CREATOR = new Parcelable.Creator<RailsTripSegmentInfosViewModel>() {
        @Override
        public RailsTripSegmentInfosViewModel createFromParcel(Parcel source) {
            return new RailsTripSegmentInfosViewModel(source);
        }

        @Override
        public RailsTripSegmentInfosViewModel[] newArray(int size) {
            return new RailsTripSegmentInfosViewModel[size];
        }
    };
}
