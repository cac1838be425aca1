/*
 * Carries car hire search form data and a separate round-trip flag between screens as a
 * Parcelable. It can be built from a ready form object or from raw pick-up and drop-off values,
 * which the second constructor packs into new form data. Parceling writes the form data and then
 * the flag as one byte, and the Parcel constructor reads them back in that same order.
 */
package net.brasaro.app.entity.carhire.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.carhire.platform.core.viewmodel.CarHireLocation;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;

import org.threeten.bp.LocalDateTime;

public class CarHireDayViewNavigationParam implements Parcelable {

    private CarHireSearchFormData searchFormData;

    private boolean roundTrip;

    public CarHireDayViewNavigationParam(CarHireSearchFormData searchFormData, boolean roundTrip) {

        this.searchFormData = searchFormData;

        this.roundTrip = roundTrip;
    }

    /**
     * isRoundTrip is passed into the form data, while roundTrip is kept in this object's own
     * field, and nothing here ties the two together.
     */
    public CarHireDayViewNavigationParam(String pickUpPlaceId, String pickUpPlaceName, boolean pickUpPlaceIsAirport, LocalDateTime pickUpDate, LocalDateTime dropOffDate, boolean isRoundTrip, String dropOffId, String dropOffName, boolean dropOffIsAirport, boolean driverAgeAvailable, boolean roundTrip) {
        // A null drop-off id gives the form data a null drop-off place; otherwise the id, name and
        // airport flag are wrapped in a new location.
        CarHireLocation dropOffPlace = dropOffId != null ? new CarHireLocation(dropOffId, dropOffName, dropOffIsAirport) : null;

        // The last argument is the negation of driverAgeAvailable, so passing true sends false
        // into the form data.
        searchFormData = new CarHireSearchFormData(
                new CarHireLocation(pickUpPlaceId, pickUpPlaceName, pickUpPlaceIsAirport),
                dropOffPlace,
                pickUpDate,
                dropOffDate,
                isRoundTrip,
                !driverAgeAvailable);

        this.roundTrip = roundTrip;
    }

    public CarHireSearchFormData getSearchFormData() {
        return searchFormData;
    }

    public boolean getRoundTrip() {
        return roundTrip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: form data first, then the flag as a
        // single byte, 1 for true and 0 for false.
        dest.writeParcelable(this.searchFormData, flags);
        dest.writeByte(this.roundTrip ? (byte) 1 : (byte) 0);
    }

    protected CarHireDayViewNavigationParam(Parcel in) {
        this.searchFormData = in.readParcelable(CarHireSearchFormData.class.getClassLoader());
        // Any non-zero byte reads back as true.
        this.roundTrip = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CarHireDayViewNavigationParam> CREATOR = new Parcelable.Creator<CarHireDayViewNavigationParam>() {
        @Override
        public CarHireDayViewNavigationParam createFromParcel(Parcel source) {
            return new CarHireDayViewNavigationParam(source);
        }

        @Override
        public CarHireDayViewNavigationParam[] newArray(int size) {
            return new CarHireDayViewNavigationParam[size];
        }
    };
}
