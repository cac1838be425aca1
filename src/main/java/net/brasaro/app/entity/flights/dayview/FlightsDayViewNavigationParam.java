/*
 * Bundles a flight search configuration, an array of airline ids and two flags (direct-only and
 * whether to show the price alert showcase) into a Parcelable for the flights day view.
 * writeToParcel and the Parcel constructor handle the four values in the same order: the
 * SearchConfig, the airline ids, then the two flags as single bytes.
 */
package net.brasaro.app.entity.flights.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.platform.flights.parameter.SearchConfig;

public class FlightsDayViewNavigationParam implements Parcelable {

    private final SearchConfig searchConfig;
    /**
     * The constructor keeps the caller's array and getAirlineIds returns that same array, so edits
     * made through either reference show up in the other.
     */
    private final String[] airlineIds;
    private boolean isDirectOnly;
    private boolean showPriceAlertShowcase;

    public FlightsDayViewNavigationParam(SearchConfig searchConfig, String[] airlineIds, boolean isDirectOnly,
                                         boolean showPriceAlertShowcase) {
        this.searchConfig = searchConfig;
        this.airlineIds = airlineIds;
        this.isDirectOnly = isDirectOnly;
        this.showPriceAlertShowcase = showPriceAlertShowcase;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public String[] getAirlineIds() {
        return airlineIds;
    }

    public boolean isDirectOnly() {
        return isDirectOnly;
    }

    public boolean isShowPriceAlertShowcase() {
        return showPriceAlertShowcase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.searchConfig, flags);
        dest.writeStringArray(this.airlineIds);
        // Each flag takes one byte, 1 for true and 0 for false, and the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isDirectOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showPriceAlertShowcase ? (byte) 1 : (byte) 0);
    }

    protected FlightsDayViewNavigationParam(Parcel in) {
        // SearchConfig's class loader lets the nested Parcelable be rebuilt; these reads must stay
        // in step with writeToParcel.
        this.searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
        this.airlineIds = in.createStringArray();
        this.isDirectOnly = in.readByte() != 0;
        this.showPriceAlertShowcase = in.readByte() != 0;
    }

    public static final Creator<FlightsDayViewNavigationParam> CREATOR = new Creator<FlightsDayViewNavigationParam>() {
        @Override
        public FlightsDayViewNavigationParam createFromParcel(Parcel source) {
            return new FlightsDayViewNavigationParam(source);
        }

        @Override
        public FlightsDayViewNavigationParam[] newArray(int size) {
            return new FlightsDayViewNavigationParam[size];
        }
    };
}
