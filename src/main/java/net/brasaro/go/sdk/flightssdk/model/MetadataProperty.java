/*
 * Holds one name and value pair and parcels it as two strings, name first, then value. Metadata
 * rebuilds its property list through this class's CREATOR.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One named property of a browse result's metadata.
 */
public class MetadataProperty implements Parcelable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MetadataProperty() {
    }

    /**
     * The read order must match writeToParcel, since the parcel keeps the two strings by position
     * only.
     */
    protected MetadataProperty(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Creator<MetadataProperty> CREATOR = new Creator<MetadataProperty>() {
        @Override
        public MetadataProperty createFromParcel(Parcel source) {
            return new MetadataProperty(source);
        }

        // Only sizes the array; its slots stay null until filled.
        @Override
        public MetadataProperty[] newArray(int size) {
            return new MetadataProperty[size];
        }
    };
}
