/*
 * Holds a place together with its time zone and geographic coordinate, and lets the three be
 * passed through an Android Parcel. writeToParcel writes the place, then the time zone, then the
 * coordinate, and the protected Parcel constructor reads them back in that same order. CREATOR
 * rebuilds instances through that constructor, so the write and read sides must stay in step.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;

public class GeoPlace implements Parcelable {
    Place place;
    TimeZone timeZone;
    GeoCoordinate geoCoordinate;

    public GeoPlace(Place place, TimeZone timeZone, GeoCoordinate geoCoordinate) {
        this.place = place;
        this.timeZone = timeZone;
        this.geoCoordinate = geoCoordinate;
    }

    /**
     * Skyscanner's place information.
     */
    public Place getPlace() {
        return place;
    }

    /**
     * The time zone information for the location, if available
     */
    public TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * The geo coordinate information for the location, if available
     */
    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    @Override
    public String toString() {
        return "GeoPlace{" +
                "place=" + place +
                ", timeZone=" + timeZone +
                ", geoCoordinate=" + geoCoordinate +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the framework that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.place, flags);
        // TimeZone is not Parcelable, so it goes through Java serialization and is cast back on
        // read.
        dest.writeSerializable(this.timeZone);
        dest.writeParcelable(this.geoCoordinate, flags);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; changing the order on only one side
     * would misread the parcel.
     */
    protected GeoPlace(Parcel in) {
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.timeZone = (TimeZone) in.readSerializable();
        this.geoCoordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
    }

    /**
     * Parcelable requires this static field, and the framework calls it to rebuild single
     * instances and arrays.
     */
    public static final Parcelable.Creator<GeoPlace> CREATOR = new Parcelable.Creator<GeoPlace>() {
        @Override
        public GeoPlace createFromParcel(Parcel source) {
            return new GeoPlace(source);
        }

        @Override
        public GeoPlace[] newArray(int size) {
            return new GeoPlace[size];
        }
    };
}
