/*
 * Carries a hotel's identity and headline data (id, name, city, location, star rating, image
 * address, description) and writes it to and reads it back from an Android Parcel. The id and
 * stars are boxed and may be null, so each is sent as a presence byte followed by the value only
 * when the value is present. The strings go through writeString, which carries null itself. The
 * description is not a constructor argument and is filled in later through setDescription.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelBasicInfo implements Parcelable {

    Long hotelId;
    String name;
    String city;
    String location;
    Integer stars;
    String imageUrl;
    String description;

    /**
     * The last argument is stored as imageUrl, and description stays null until setDescription is
     * called.
     */
    public HotelBasicInfo(Long hotelId, String name, String city, String location, Integer stars, String image) {
        this.hotelId = hotelId;
        this.name = name;
        this.city = city;
        this.location = location;
        this.stars = stars;
        this.imageUrl = image;
    }

    public Long getHotelId() {
        return hotelId;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The hotel's description text, as the older details pages read it; null when the result gave none. */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes: id flag and id, name, city, location,
     * stars flag and stars, imageUrl, description. A 0x00 byte means the boxed value was null and
     * nothing follows it.
     */
    protected HotelBasicInfo(Parcel in) {
        hotelId = in.readByte() == 0x00 ? null : in.readLong();
        name = in.readString();
        city = in.readString();
        location = in.readString();
        stars = in.readByte() == 0x00 ? null : in.readInt();
        imageUrl = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte goes first: 0x00 alone means null, and 0x01 is followed by the long,
        // because a null Long can't be unboxed into writeLong.
        if (hotelId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(hotelId);
        }
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(location);
        // Same scheme as the id: 0x00 alone, or 0x01 followed by the int, so a hotel without a
        // star rating reads back with stars null.
        if (stars == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(stars);
        }
        dest.writeString(imageUrl);
        dest.writeString(description);
    }

    public static final Creator<HotelBasicInfo> CREATOR = new Creator<HotelBasicInfo>() {
        @Override
        public HotelBasicInfo createFromParcel(Parcel in) {
            return new HotelBasicInfo(in);
        }

        @Override
        public HotelBasicInfo[] newArray(int size) {
            return new HotelBasicInfo[size];
        }
    };
}
