/*
 * Holds an immutable latitude and longitude box for the hotels map and moves it through a Parcel
 * as four doubles. The constructor takes min latitude, max latitude, min longitude and max
 * longitude, and both writeToParcel and the Parcel constructor use that same order. Nothing checks
 * that each min is below its max.
 */
package net.brasaro.app.entity.hotels.map;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelsMapBoundary implements Parcelable{
    /**
     * Shared box whose four bounds are all zero.
     */
    public static HotelsMapBoundary EMPTY = new HotelsMapBoundary(0, 0, 0, 0);
    /**
     * Key string for storing a boundary in a Bundle; no code in this class reads it.
     */
    public static String BUNDLE_KEY = "Key_HotelsMapBoundary";

    private final double minLatitude;
    private final double maxLatitude;
    private final double minLongitude;
    private final double maxLongitude;

    /**
     * Latitudes come before longitudes here, while HotelsMapRow takes longitude first, so swapped
     * arguments still compile but produce a wrong box.
     */
    public HotelsMapBoundary(double minLatitude, double maxLatitude, double minLongitude, double maxLongitude) {
        this.minLatitude = minLatitude;
        this.maxLatitude = maxLatitude;
        this.minLongitude = minLongitude;
        this.maxLongitude = maxLongitude;
    }


    public double getMinLatitude() {
        return minLatitude;
    }

    public double getMaxLatitude() {
        return maxLatitude;
    }

    public double getMinLongitude() {
        return minLongitude;
    }

    public double getMaxLongitude() {
        return maxLongitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Doubles are read back by position with no names, so this order must match the Parcel
        // constructor exactly.
        dest.writeDouble(this.minLatitude);
        dest.writeDouble(this.maxLatitude);
        dest.writeDouble(this.minLongitude);
        dest.writeDouble(this.maxLongitude);
    }

    protected HotelsMapBoundary(Parcel in) {
        this.minLatitude = in.readDouble();
        this.maxLatitude = in.readDouble();
        this.minLongitude = in.readDouble();
        this.maxLongitude = in.readDouble();
    }

    public static final Creator<HotelsMapBoundary> CREATOR = new Creator<HotelsMapBoundary>() {
        @Override
        public HotelsMapBoundary createFromParcel(Parcel source) {
            return new HotelsMapBoundary(source);
        }

        @Override
        public HotelsMapBoundary[] newArray(int size) {
            return new HotelsMapBoundary[size];
        }
    };
}
