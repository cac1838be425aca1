/*
 * Describes one airport or place with an id, a name, coordinates and an optional distance to a
 * city, filled by Jackson from JSON and sent through Android Parcels. The parcel layout is name,
 * distance, id, latitude, longitude, which differs from the field order. The Parcel constructor
 * reads the values back in exactly that sequence.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class NearbyAirport implements Parcelable {
    @JsonProperty("PlaceId")
    private String placeId;
    @JsonProperty("PlaceName")
    private String placeName;
    @JsonProperty("Lat")
    private double latitude;
    @JsonProperty("Lng")
    private double longitude;
    // Boxed so that a missing distance stays null instead of becoming zero.
    @JsonProperty("CityDistanceMeters")
    private Integer cityDistanceMeters;

    public NearbyAirport() {
    }

    public Integer getCityDistanceMeters() {
        return cityDistanceMeters;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placeName);
        // writeValue tags the value with its type, which lets a null distance be written and later
        // read back as null.
        dest.writeValue(this.cityDistanceMeters);
        dest.writeString(this.placeId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected NearbyAirport(Parcel in) {
        this.placeName = in.readString();
        // Reads the tagged value written above. The cast back to Integer holds because only an
        // Integer or null was written.
        this.cityDistanceMeters = (Integer) in.readValue(Integer.class.getClassLoader());
        this.placeId = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<NearbyAirport> CREATOR = new Parcelable.Creator<NearbyAirport>() {
        @Override
        public NearbyAirport createFromParcel(Parcel source) {
            return new NearbyAirport(source);
        }

        @Override
        public NearbyAirport[] newArray(int size) {
            return new NearbyAirport[size];
        }
    };
}
