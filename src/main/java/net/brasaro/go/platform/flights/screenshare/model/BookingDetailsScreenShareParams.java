/*
 * Screen-share params for a booking details screen, wrapping BookingDetailsParameters in a
 * FlightsBookingDetailsNavigationParam.
 */
package net.brasaro.go.platform.flights.screenshare.model;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;

public class BookingDetailsScreenShareParams extends BaseScreenShareParams {

    private final FlightsBookingDetailsNavigationParam navigationParam;

    /**
     * Wraps at construction; the field is final, so the navigation param never changes afterwards.
     */
    public BookingDetailsScreenShareParams(BookingDetailsParameters params) {
        navigationParam = new FlightsBookingDetailsNavigationParam(params);
    }

    public FlightsBookingDetailsNavigationParam getNavigationParam() {
        return navigationParam;
    }

    @Override
    public ClassLoader getClassLoader() {
        return BookingDetailsScreenShareParams.class.getClassLoader();
    }

    /**
     * Parcels only the wrapped BookingDetailsParameters after the base screenshot path; the
     * navigation param object itself is not written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(navigationParam.getBookingDetailsParameters(), flags);
    }
    /**
     * Reads in the same order as writeToParcel and builds a new navigation param around the
     * parameters, passing their class loader so the Parcelable class resolves.
     */
    private BookingDetailsScreenShareParams(Parcel in) {
        super(in);
        navigationParam = new FlightsBookingDetailsNavigationParam((BookingDetailsParameters) in.readParcelable(BookingDetailsParameters.class.getClassLoader()));
    }

    public static final Parcelable.Creator<BookingDetailsScreenShareParams> CREATOR = new Parcelable.Creator<BookingDetailsScreenShareParams>() {
        public BookingDetailsScreenShareParams createFromParcel(Parcel in) {
            return new BookingDetailsScreenShareParams(in);
        }

        public BookingDetailsScreenShareParams[] newArray(int size) {
            return new BookingDetailsScreenShareParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
