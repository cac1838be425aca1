/*
 * Stateless Parcelable used as the onboarding navigation argument; CREATOR rebuilds it from a
 * Parcel without reading anything.
 */
package net.brasaro.app.entity.onboard;

import android.os.Parcel;
import android.os.Parcelable;

public class OnboardNavigationParam implements Parcelable {

    public OnboardNavigationParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected OnboardNavigationParam(Parcel in) {
    }

    public static final Parcelable.Creator<OnboardNavigationParam> CREATOR = new Parcelable.Creator<OnboardNavigationParam>() {
        @Override
        public OnboardNavigationParam createFromParcel(Parcel source) {
            return new OnboardNavigationParam(source);
        }

        @Override
        public OnboardNavigationParam[] newArray(int size) {
            return new OnboardNavigationParam[size];
        }
    };

    /**
     * Writes nothing, matching the empty Parcel constructor; any field added later must be written
     * here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
