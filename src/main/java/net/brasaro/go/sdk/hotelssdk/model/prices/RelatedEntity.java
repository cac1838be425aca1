/*
 * Stores a key and value string pair and moves it through an Android Parcel. Neither field has a
 * getter or a setter, so values enter only through the constructor or the parcel.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

public class RelatedEntity implements Parcelable {

    private String key;
    private String value;

    public RelatedEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads key then value, matching writeToParcel; writeString and readString carry null strings
     * as null.
     */
    protected RelatedEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final Creator<RelatedEntity> CREATOR = new Creator<RelatedEntity>() {
        @Override
        public RelatedEntity createFromParcel(Parcel in) {
            return new RelatedEntity(in);
        }

        @Override
        public RelatedEntity[] newArray(int size) {
            return new RelatedEntity[size];
        }
    };
}
