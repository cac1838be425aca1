/*
 * Wraps hotel details parameters in a Parcelable so they can be passed to the details screen.
 * Writing and reading each move one nested Parcelable, which CREATOR rebuilds through the Parcel
 * constructor.
 */
package net.brasaro.app.entity.hotels.details;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;

public class HotelsDetailsNavigationParam implements Parcelable {

    public HotelsDetailsParams getParams() {
        return params;
    }

    private HotelsDetailsParams params;

    public HotelsDetailsNavigationParam(HotelsDetailsParams params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.params, flags);
    }

    protected HotelsDetailsNavigationParam(Parcel in) {
        // The loader of HotelsDetailsParams lets the nested creator be resolved; a null params
        // value written out reads back as null.
        this.params = in.readParcelable(HotelsDetailsParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotelsDetailsNavigationParam> CREATOR = new Parcelable.Creator<HotelsDetailsNavigationParam>() {
        @Override
        public HotelsDetailsNavigationParam createFromParcel(Parcel source) {
            return new HotelsDetailsNavigationParam(source);
        }

        @Override
        public HotelsDetailsNavigationParam[] newArray(int size) {
            return new HotelsDetailsNavigationParam[size];
        }
    };
}
