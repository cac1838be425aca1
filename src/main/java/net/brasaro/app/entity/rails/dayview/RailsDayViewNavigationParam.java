/*
 * Carries a rail search configuration and an instant-search flag as one Parcelable value, so both
 * can travel together through an Android Bundle or Intent. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: the nested config first, then the flag.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsDayViewNavigationParam implements Parcelable {

    private RailsSearchConfig railsSearchConfig;

    public RailsSearchConfig getRailsSearchConfig() {
        return railsSearchConfig;
    }

    private boolean isInstantSearch;

    public boolean isInstantSearch() {
        return isInstantSearch;
    }

    public RailsDayViewNavigationParam(RailsSearchConfig railsSearchConfig, boolean isInstantSearch) {
        this.railsSearchConfig = railsSearchConfig;
        this.isInstantSearch = isInstantSearch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.railsSearchConfig, flags);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isInstantSearch ? (byte) 1 : (byte) 0);
    }

    protected RailsDayViewNavigationParam(Parcel in) {
        // A null config written by writeParcelable reads back as null here.
        this.railsSearchConfig = in.readParcelable(RailsSearchConfig.class.getClassLoader());
        // Any nonzero byte reads back as true, which matches the 1/0 encoding in writeToParcel.
        this.isInstantSearch = in.readByte() != 0;
    }

    public static final Creator<RailsDayViewNavigationParam> CREATOR = new Creator<RailsDayViewNavigationParam>() {
        @Override
        public RailsDayViewNavigationParam createFromParcel(Parcel source) {
            return new RailsDayViewNavigationParam(source);
        }

        @Override
        public RailsDayViewNavigationParam[] newArray(int size) {
            return new RailsDayViewNavigationParam[size];
        }
    };
}
