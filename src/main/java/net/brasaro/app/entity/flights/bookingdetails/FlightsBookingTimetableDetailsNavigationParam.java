/*
 * Parcelable wrapper that carries a SearchConfig and a DetailedCarrier to the booking timetable
 * details screen. Both are written as nested parcelables in a fixed order and read back in that
 * same order, each with its own class's class loader. CREATOR is the only way to build an instance
 * from a Parcel, since the Parcel constructor is private.
 */
package net.brasaro.app.entity.flights.bookingdetails;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;

public class FlightsBookingTimetableDetailsNavigationParam implements Parcelable {
    private final SearchConfig searchConfig;
    private final DetailedCarrier detailedCarrier;

    public FlightsBookingTimetableDetailsNavigationParam(SearchConfig searchConfig, DetailedCarrier detailedCarrier) {
        this.searchConfig = searchConfig;
        this.detailedCarrier = detailedCarrier;
    }

    public DetailedCarrier getDetailedCarrier() {
        return detailedCarrier;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchConfig, flags);
        // The order here, config then carrier, is the order the Parcel constructor reads in;
        // swapping one side alone would feed each value to the wrong reader.
        dest.writeParcelable(detailedCarrier, flags);
    }

    /**
     * Private, so only CREATOR can rebuild instances from a Parcel.
     */
    private FlightsBookingTimetableDetailsNavigationParam(Parcel in) {
        searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
        // A null carrier written by writeParcelable comes back as null here.
        detailedCarrier = in.readParcelable(DetailedCarrier.class.getClassLoader());
    }

    public static final Parcelable.Creator<FlightsBookingTimetableDetailsNavigationParam> CREATOR = new Parcelable.Creator<FlightsBookingTimetableDetailsNavigationParam>() {
        @Override
        public FlightsBookingTimetableDetailsNavigationParam createFromParcel(Parcel in) {
            return new FlightsBookingTimetableDetailsNavigationParam(in);
        }

        @Override
        public FlightsBookingTimetableDetailsNavigationParam[] newArray(int size) {
            return new FlightsBookingTimetableDetailsNavigationParam[size];
        }
    };
}
