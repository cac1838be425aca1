/*
 * Marker Parcelable for navigating home that holds no data: writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so every instance rebuilt through CREATOR is the same as one
 * made with the no-argument constructor.
 */
package net.brasaro.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeNavigationParam implements Parcelable {

    public HomeNavigationParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected HomeNavigationParam(Parcel in) {
    }

    public static final Parcelable.Creator<HomeNavigationParam> CREATOR = new Parcelable.Creator<HomeNavigationParam>() {
        @Override
        public HomeNavigationParam createFromParcel(Parcel source) {
            return new HomeNavigationParam(source);
        }

        @Override
        public HomeNavigationParam[] newArray(int size) {
            return new HomeNavigationParam[size];
        }
    };
}
