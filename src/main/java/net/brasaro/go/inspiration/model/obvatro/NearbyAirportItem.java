/*
 * Describes a nearby airport with its place id, labels, coordinates and an optional distance to
 * the city, and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by position
 * only.
 */
package net.brasaro.go.inspiration.model.obvatro;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyAirportItem implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild single items, and arrays of them, when
     * reading a Parcel.
     */
    public static final Creator<NearbyAirportItem> CREATOR = new Creator<NearbyAirportItem>() {
        @Override
        public NearbyAirportItem createFromParcel(Parcel parcel) {
            return new NearbyAirportItem(parcel);
        }

        @Override
        public NearbyAirportItem[] newArray(int i) {
            return new NearbyAirportItem[i];
        }
    };
    String placeId;
    String title;
    String destination;
    double latitude;
    double longitude;
    Integer cityDistanceMeters;

    public NearbyAirportItem(String placeId,
                             String title,
                             String destination,
                             double latitude,
                             double longitude,
                             Integer cityDistanceMeters) {
        this.placeId = placeId;
        this.title = title;
        this.destination = destination;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityDistanceMeters = cityDistanceMeters;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDestination() {
        return this.destination;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPlaceId() {
        return this.placeId;
    }

    public Integer getCityDistanceMeters() {
        return cityDistanceMeters;
    }

    /**
     * Zero says the item carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Save the object to a Parcel.
     *
     * @param dest  the destination Parcel.
     * @param flags may be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(title);
        dest.writeString(destination);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // writeValue records the type along with the value, so a null distance survives the round
        // trip, which writeInt could not carry.
        dest.writeValue(cityDistanceMeters);
    }

    protected NearbyAirportItem(Parcel in) {
        placeId = in.readString();
        title = in.readString();
        destination = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Reads the distance back through readValue to match writeValue, yielding null when none
        // was written.
        cityDistanceMeters = (Integer) in.readValue(Integer.class.getClassLoader());
    }

}
