/*
 * Parcelable value with no fields: writing it to a Parcel adds nothing, and reading it back
 * consumes nothing.
 */
package net.brasaro.app.presentation.explorehome.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExploreHomeLegacyNavigationParam implements Parcelable {

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ExploreHomeLegacyNavigationParam() {
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel. Any field added must be written
     * and read in the same order in both methods.
     */
    private ExploreHomeLegacyNavigationParam(Parcel in) {
    }

    public static final Parcelable.Creator<ExploreHomeLegacyNavigationParam> CREATOR = new Parcelable.Creator<ExploreHomeLegacyNavigationParam>() {
        public ExploreHomeLegacyNavigationParam createFromParcel(Parcel source) {
            return new ExploreHomeLegacyNavigationParam(source);
        }

        public ExploreHomeLegacyNavigationParam[] newArray(int size) {
            return new ExploreHomeLegacyNavigationParam[size];
        }
    };
}
