/*
 * Screen-share params for a legacy day view screen, keeping a LegacyFlightsDayViewNavigationParam
 * built from a SearchConfig.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public class DayViewScreenShareParams extends BaseScreenShareParams {

    private final LegacyFlightsDayViewNavigationParam navigationParam;

    public DayViewScreenShareParams(SearchConfig searchConfig) {
        // Only the search config is supplied; the remaining constructor arguments are passed as
        // null, null and three false values.
        navigationParam = new LegacyFlightsDayViewNavigationParam(searchConfig, null, null, false, false, false);
    }

    public LegacyFlightsDayViewNavigationParam getNavigationParam() {
        return navigationParam;
    }

    @Override
    public ClassLoader getClassLoader() {
         return DayViewScreenShareParams.class.getClassLoader();
    }

    /**
     * Unlike the booking variant, writes the whole navigation param as a Parcelable after the
     * screenshot path, and the Parcel constructor reads it back whole with that class's loader.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(navigationParam, flags);
    }
    protected DayViewScreenShareParams(Parcel in) {
        super(in);
        navigationParam = in.readParcelable(LegacyFlightsDayViewNavigationParam.class.getClassLoader());
    }

    public static final Parcelable.Creator<DayViewScreenShareParams> CREATOR = new Parcelable.Creator<DayViewScreenShareParams>() {
        public DayViewScreenShareParams createFromParcel(Parcel in) {
            return new DayViewScreenShareParams(in);
        }

        public DayViewScreenShareParams[] newArray(int size) {
            return new DayViewScreenShareParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
