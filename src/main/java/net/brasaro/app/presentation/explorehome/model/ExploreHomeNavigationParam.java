/*
 * Parcelable navigation parameter that carries no data. writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so every instance rebuilt through CREATOR is equivalent to one
 * made with the no-argument constructor.
 */
package net.brasaro.app.presentation.explorehome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExploreHomeNavigationParam implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public ExploreHomeNavigationParam() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; if fields are added, both methods must
     * change together and keep the same order.
     */
    private ExploreHomeNavigationParam(Parcel in) {
    }

    public static final Parcelable.Creator<ExploreHomeNavigationParam> CREATOR = new Parcelable.Creator<ExploreHomeNavigationParam>() {
        @Override
        public ExploreHomeNavigationParam createFromParcel(Parcel source) {
            return new ExploreHomeNavigationParam(source);
        }

        @Override
        public ExploreHomeNavigationParam[] newArray(int size) {
            return new ExploreHomeNavigationParam[size];
        }
    };
}
