/*
 * Parcelable facility entry with a numeric id, a FacilityType, a name and a description; the type
 * crosses the Parcel as its enum ordinal rather than by name.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.FacilityType;

/**
 * Represents a facility for an accommodation
 */
public class Facility implements Parcelable {


    private int id;
    /**
     * The type is ACCOMODATION unless the four-argument constructor supplies another.
     */
    private FacilityType type = FacilityType.ACCOMODATION;
    private String name;
    private String description;

    public Facility() {
    }

    /**
     * The code argument is stored as the id.
     */
    public Facility(int code, String name, String description, FacilityType type) {
        this.id = code;
        this.type = type;
        this.name = name;
        this.description = description;
    }

    public FacilityType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Facility [id=" + id + "]";
    }


    protected Facility(Parcel in) {
        id = in.readInt();
        // The written int indexes FacilityType.values(), so reordering or removing enum constants
        // makes a parceled facility come back with a different type or throw
        // ArrayIndexOutOfBoundsException.
        type = FacilityType.values()[in.readInt()];
        name = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // type must be non-null here, because ordinal() is called on it.
        dest.writeInt(type.ordinal());
        dest.writeString(name);
        dest.writeString(description);
    }

    public static final Creator<Facility> CREATOR = new Creator<Facility>() {
        @Override
        public Facility createFromParcel(Parcel in) {
            return new Facility(in);
        }

        @Override
        public Facility[] newArray(int size) {
            return new Facility[size];
        }
    };

}
