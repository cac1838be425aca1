/*
 * Holds a searched station's name, coordinates, country and time zone, and parcels them in a fixed
 * order. RailListResultEntity carries it for both the departure and the arrival station.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailListSearchStationEntity implements Parcelable {

    private final String locationName;
    /**
     * Coordinates are boxed Doubles so they can be null; writeValue/readValue keep that null
     * across a parcel.
     */
    private final Double longitude;
    private final Double latitude;
    private final String countryCode;
    private final String countryName;
    private final String timezone;

    public RailListSearchStationEntity(String locationName,
                                       Double longitude,
                                       Double latitude,
                                       String countryCode,
                                       String countryName,
                                       String timezone) {
        this.locationName = locationName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.timezone = timezone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationName);
        dest.writeValue(this.longitude);
        dest.writeValue(this.latitude);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.timezone);
    }

    /**
     * Private, so it is reached through CREATOR only. It reads the six fields in the order
     * writeToParcel writes them.
     */
    private RailListSearchStationEntity(Parcel in) {
        this.locationName = in.readString();
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.countryCode = in.readString();
        this.countryName = in.readString();
        this.timezone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * RailListResultEntity's Parcel constructor reaches this when it reads its two station
     * entities.
     */
    public static final Creator<RailListSearchStationEntity> CREATOR = new Creator<RailListSearchStationEntity>() {
        @Override
        public RailListSearchStationEntity createFromParcel(Parcel source) {
            return new RailListSearchStationEntity(source);
        }

        @Override
        public RailListSearchStationEntity[] newArray(int size) {
            return new RailListSearchStationEntity[size];
        }
    };
}
