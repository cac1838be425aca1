/*
 * Marker Parcelable for the trip login screen that carries no fields; BUNDLE_KEY gives callers a
 * fixed key to store it under.
 */
package net.brasaro.app.entity.mytravel;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTravelLoginNavigationParam implements Parcelable {
    public static final String BUNDLE_KEY = "MyTravelLoginNavigationParam";

    public MyTravelLoginNavigationParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so the two stay in step as long as
     * both remain empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MyTravelLoginNavigationParam(Parcel in) {
    }

    public static final Parcelable.Creator<MyTravelLoginNavigationParam> CREATOR = new Parcelable.Creator<MyTravelLoginNavigationParam>() {
        @Override
        public MyTravelLoginNavigationParam createFromParcel(Parcel source) {
            return new MyTravelLoginNavigationParam(source);
        }

        @Override
        public MyTravelLoginNavigationParam[] newArray(int size) {
            return new MyTravelLoginNavigationParam[size];
        }
    };
}
