/*
 * Parcelable flag telling RailListLoadingWidgetCell whether to start its loading animation and
 * progress bar when the row is bound.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class RailListLoadingWidgetStatus implements Parcelable {

    /**
     * Package-private like its getter, so only this package can read it.
     */
    boolean needAnimate;

    public RailListLoadingWidgetStatus(boolean need) {
        needAnimate = need;
    }

    boolean isNeedAnimate() {
        return this.needAnimate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as one byte, 1 for true and 0 for false; the Parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (needAnimate ? 1 : 0));
    }

    public static final Creator<RailListLoadingWidgetStatus> CREATOR = new Creator<RailListLoadingWidgetStatus>() {
        @Override
        public RailListLoadingWidgetStatus createFromParcel(Parcel in) {
            return new RailListLoadingWidgetStatus(in);
        }

        @Override
        public RailListLoadingWidgetStatus[] newArray(int size) {
            return new RailListLoadingWidgetStatus[size];
        }
    };

    private RailListLoadingWidgetStatus(Parcel in) {
        needAnimate = in.readByte() != 0;
    }
}
