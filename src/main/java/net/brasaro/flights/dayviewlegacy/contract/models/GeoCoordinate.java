/*
 * Holds an immutable longitude and latitude pair that can be copied, compared, hashed and
 * parcelled. Equality and hashing both work on the exact double values. The parcel carries the two
 * doubles in the same longitude-then-latitude order that the Parcel constructor reads them.
 */
package net.brasaro.flights.dayviewlegacy.contract.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A point on the globe. The constructor takes longitude first, then latitude.
 */
@Keep
public class GeoCoordinate implements Parcelable {
    private final double longitude;
    private final double latitude;

    public GeoCoordinate(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public GeoCoordinate() {
        this(0, 0);
    }

    /**
     * A null argument throws NullPointerException at the getter calls.
     */
    public GeoCoordinate(GeoCoordinate coordinate) {
        this(coordinate.getLongitude(), coordinate.getLatitude());
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoCoordinate that = (GeoCoordinate) o;
        // Using Double.compare instead of == makes NaN equal to NaN and 0.0 differ from -0.0,
        // matching how Double.hashCode treats these values in hashCode.
        return Double.compare(that.longitude, longitude) == 0 && Double.compare(that.latitude, latitude) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(longitude);
        // Combines both hashes with the usual 31 multiplier, so swapping longitude and latitude
        // usually changes the hash.
        result = 31 * result + Double.hashCode(latitude);
        return result;
    }

    @Override
    public String toString() {
        return "GeoCoordinate{longitude=" + longitude + ", latitude=" + latitude + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Longitude first, then latitude, in the order the reading constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }

    /**
     * Used only by CREATOR in the shown code; it reads the doubles in write order.
     */
    protected GeoCoordinate(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    public static final Creator<GeoCoordinate> CREATOR = new Creator<GeoCoordinate>() {
        @Override
        public GeoCoordinate createFromParcel(Parcel source) {
            return new GeoCoordinate(source);
        }

        @Override
        public GeoCoordinate[] newArray(int size) {
            return new GeoCoordinate[size];
        }
    };
}
