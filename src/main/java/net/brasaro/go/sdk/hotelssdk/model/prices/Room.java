/*
 * Describes a bookable room type by id, name, guest capacity and description, and copies it
 * through an Android Parcel field by field in the order id, name, maxGuests, description. Only the
 * name is exposed, through both getType and getName, which return the same string.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

public class Room implements Parcelable {

    private long roomId;
    private String name;
    private long maxGuests;
    private String description;

    public Room() {
    }

    public Room(long roomId, String name, long maxGuests, String description) {
        this.roomId = roomId;
        this.name = name;
        this.maxGuests = maxGuests;
        this.description = description;
    }

    public String getType() {
        return name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel writes. The longs need no presence flag because primitives
     * can't be null, while name and description can come back null.
     */
    protected Room(Parcel in) {
        roomId = in.readLong();
        name = in.readString();
        maxGuests = in.readLong();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeString(name);
        dest.writeLong(maxGuests);
        dest.writeString(description);
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };
}
