/*
 * Wraps a single payment token string in an immutable value that is Parcelable and Cloneable and
 * is written to and read from a Parcel as one string.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsBraintreeTokenEntity implements Parcelable, Cloneable {

    private final String token;

    public String getToken() {
        return token;
    }

    public RailsBraintreeTokenEntity(String token) {
        this.token = token;
    }

    @Override
    public RailsBraintreeTokenEntity clone() {
        // super.clone gives a shallow copy, so both instances share the same token String, and
        // neither can change it because the field is final.
        try {
            return (RailsBraintreeTokenEntity) super.clone();
        } catch (Throwable e) {
            // If Object.clone throws, a new instance with the same token is built instead, so the
            // caller always gets a non-null copy.
            return new RailsBraintreeTokenEntity(token);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }

    protected RailsBraintreeTokenEntity(Parcel in) {
        this.token = in.readString();
    }

    public static final Creator<RailsBraintreeTokenEntity> CREATOR = new Creator<RailsBraintreeTokenEntity>() {
        @Override
        public RailsBraintreeTokenEntity createFromParcel(Parcel source) {
            return new RailsBraintreeTokenEntity(source);
        }

        @Override
        public RailsBraintreeTokenEntity[] newArray(int size) {
            return new RailsBraintreeTokenEntity[size];
        }
    };
}
