/*
 * Parcelable wrapper that carries BookingDetailsParameters across a navigation step. The
 * parameters are written as one nested parcelable and rebuilt with that class's class loader.
 * CREATOR is the entry point Android uses to recreate the object from a Parcel.
 */
package net.brasaro.app.entity.flights.bookingdetails;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;

public class FlightsBookingDetailsNavigationParam implements Parcelable {
    private BookingDetailsParameters bookingDetailsParameters;

    public FlightsBookingDetailsNavigationParam(BookingDetailsParameters bookingDetailsParameters) {
        this.bookingDetailsParameters = bookingDetailsParameters;
    }

    public BookingDetailsParameters getBookingDetailsParameters() {
        return bookingDetailsParameters;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as a null marker and read back as null.
        dest.writeParcelable(bookingDetailsParameters, flags);
    }

    protected FlightsBookingDetailsNavigationParam(Parcel in) {
        // Must mirror writeToParcel exactly: a single parcelable read with the matching class
        // loader.
        bookingDetailsParameters = in.readParcelable(BookingDetailsParameters.class.getClassLoader());
    }

    public static final Parcelable.Creator<FlightsBookingDetailsNavigationParam> CREATOR = new Parcelable.Creator<FlightsBookingDetailsNavigationParam>() {
        @Override
        public FlightsBookingDetailsNavigationParam createFromParcel(Parcel in) {
            return new FlightsBookingDetailsNavigationParam(in);
        }

        @Override
        public FlightsBookingDetailsNavigationParam[] newArray(int size) {
            return new FlightsBookingDetailsNavigationParam[size];
        }
    };
}
