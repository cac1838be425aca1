/*
 * Wraps a single HotelsMapParams so it can be passed as a Parcelable when navigating to the hotels
 * map. writeToParcel writes it as a nested Parcelable, and the Parcel constructor reads it back.
 */
package net.brasaro.app.entity.hotels.map;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;

public class HotelsMapNavigationParam implements Parcelable {

    private final HotelsMapParams hotelsMapParams;

    public HotelsMapNavigationParam(HotelsMapParams hotelsMapParams) {
        this.hotelsMapParams = hotelsMapParams;
    }

    public HotelsMapParams getHotelsMapParams() {
        return hotelsMapParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.hotelsMapParams, flags);
    }

    /**
     * This constructor is private, so rebuilding from a Parcel only happens through CREATOR;
     * HotelsMapParams' class loader is passed so the nested object's class can be resolved.
     */
    private HotelsMapNavigationParam(Parcel in) {
        this.hotelsMapParams = in.readParcelable(HotelsMapParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotelsMapNavigationParam> CREATOR = new Parcelable.Creator<HotelsMapNavigationParam>() {
        @Override
        public HotelsMapNavigationParam createFromParcel(Parcel source) {
            return new HotelsMapNavigationParam(source);
        }

        @Override
        public HotelsMapNavigationParam[] newArray(int size) {
            return new HotelsMapNavigationParam[size];
        }
    };
}
