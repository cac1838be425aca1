/*
 * Parcelable wrapper that carries a SearchConfig and an explore flag to the explore screen. The
 * config is written as a nested parcelable and the flag as a single byte after it, and both are
 * read back in that order by the Parcel constructor that CREATOR calls.
 */
package net.brasaro.app.entity.flights.inspiration;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public class FlightsExploreNavigationParam implements Parcelable {

    private final SearchConfig searchConfig;

    /**
     * Not final, though only the constructors assign it.
     */
    private boolean exploreOption;

    public FlightsExploreNavigationParam(SearchConfig searchConfig, boolean exploreOption) {

        this.searchConfig = searchConfig;

        this.exploreOption = exploreOption;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public boolean getExploreOption() {
        return exploreOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchConfig, flags);
        // true is stored as 1 and false as 0 in one byte.
        dest.writeByte(this.exploreOption ? (byte) 1 : (byte) 0);
    }

    protected FlightsExploreNavigationParam(Parcel in) {
        this.searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
        // Any non-zero byte is read as true, so only 0 gives false.
        this.exploreOption = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FlightsExploreNavigationParam> CREATOR = new Parcelable.Creator<FlightsExploreNavigationParam>() {
        @Override
        public FlightsExploreNavigationParam createFromParcel(Parcel source) {return new FlightsExploreNavigationParam(source);}

        @Override
        public FlightsExploreNavigationParam[] newArray(int size) {return new FlightsExploreNavigationParam[size];}
    };

}
