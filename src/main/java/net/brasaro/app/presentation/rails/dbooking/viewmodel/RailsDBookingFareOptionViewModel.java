/*
 * Carries a fare option's three strings and writes them to a Parcel in the order type, short
 * description, description. CREATOR rebuilds an instance through the protected Parcel constructor,
 * which reads them back in that order.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fare option of a booking package: its type, short description and description.
 */
public class RailsDBookingFareOptionViewModel implements Parcelable {
    private String type;
    private String shortDesc;
    private String desc;

    public RailsDBookingFareOptionViewModel(String type, String shortDesc, String desc) {
        this.type = type;
        this.shortDesc = shortDesc;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.shortDesc);
        dest.writeString(this.desc);
    }

    /**
     * Reads must match writeToParcel's order exactly; since all three fields are strings, a
     * swapped pair would still read without error but land in the wrong fields.
     */
    protected RailsDBookingFareOptionViewModel(Parcel in) {
        this.type = in.readString();
        this.shortDesc = in.readString();
        this.desc = in.readString();
    }

    public static final Creator<RailsDBookingFareOptionViewModel> CREATOR = new Creator<RailsDBookingFareOptionViewModel>() {
        @Override
        public RailsDBookingFareOptionViewModel createFromParcel(Parcel source) {
            return new RailsDBookingFareOptionViewModel(source);
        }

        @Override
        public RailsDBookingFareOptionViewModel[] newArray(int size) {
            return new RailsDBookingFareOptionViewModel[size];
        }
    };
}
