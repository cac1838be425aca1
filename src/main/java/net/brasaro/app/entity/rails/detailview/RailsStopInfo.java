/*
 * Describes one stop of a rail segment by its location name and its arrival date-time string. Both
 * are parcelled as two strings in that order and read back in the same order by the private
 * constructor that CREATOR uses.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rails Stop Info Entity class
 */

public class RailsStopInfo implements Parcelable {
    private String location_name;
    /**
     * Kept as the string it was given; nothing here parses or checks its format.
     */
    private String arr_date_time;

    public RailsStopInfo(String location_name, String arr_date_time) {
        this.location_name = location_name;
        this.arr_date_time = arr_date_time;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getArr_date_time() {
        return arr_date_time;
    }

    public static final Parcelable.Creator<RailsStopInfo> CREATOR = new Parcelable.Creator<RailsStopInfo>() {
        @Override
        public RailsStopInfo createFromParcel(Parcel source) {
            return new RailsStopInfo(source);
        }

        @Override
        public RailsStopInfo[] newArray(int size) {
            return new RailsStopInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.location_name);
        dest.writeString(this.arr_date_time);
    }

    private RailsStopInfo(Parcel in) {
        this.location_name = in.readString();
        this.arr_date_time = in.readString();
    }
}
