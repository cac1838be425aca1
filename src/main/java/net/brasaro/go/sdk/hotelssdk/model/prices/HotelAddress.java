/*
 * Holds a hotel's location text and optional coordinates, and moves them between Android
 * components as a Parcelable. The six strings travel with writeString and readString, which keep
 * null. The two coordinates travel with writeValue and readValue, which write a type tag before
 * the value, so a missing coordinate comes back as null rather than zero. CREATOR rebuilds an
 * instance through the parcel constructor, which must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a hotel is: its city and nation (ids and names), the address line, the district and,
 * when the service gives them, its coordinates.
 */
public class HotelAddress implements Parcelable {

    private String cityId;
    private String cityName;
    private String nationId;
    private String nationName;
    private String addressText;
    private String district;
    /**
     * Boxed so that null can mean the service gave no coordinate.
     */
    private Float latitude;
    private Float longitude;

    /**
     * Leaves every field null.
     */
    public HotelAddress() {
    }

    public HotelAddress(String cityId, String cityName, String nationId, String nationName, String addressText,
                        String district, Float latitude, Float longitude) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.nationId = nationId;
        this.nationName = nationName;
        this.addressText = addressText;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected HotelAddress(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
        nationId = in.readString();
        nationName = in.readString();
        addressText = in.readString();
        district = in.readString();
        // readValue gives back null when writeValue wrote null; otherwise the cast expects the
        // Float written in writeToParcel.
        latitude = (Float) in.readValue(Float.class.getClassLoader());
        longitude = (Float) in.readValue(Float.class.getClassLoader());
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getNationId() {
        return nationId;
    }

    public String getNationName() {
        return nationName;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getDistrict() {
        return district;
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(nationId);
        dest.writeString(nationName);
        dest.writeString(addressText);
        dest.writeString(district);
        // writeValue is used instead of writeFloat so that null coordinates survive the round
        // trip; writeFloat would have to unbox them.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    public static final Creator<HotelAddress> CREATOR = new Creator<HotelAddress>() {
        @Override
        public HotelAddress createFromParcel(Parcel in) {
            return new HotelAddress(in);
        }

        @Override
        public HotelAddress[] newArray(int size) {
            return new HotelAddress[size];
        }
    };
}
