/*
 * Wraps a booking-details navigation parameter so it can be passed as share params and carried
 * through a Parcel. writeToParcel stores the wrapped parameter as one nested Parcelable, and
 * ParamsCreator reads it back with this class's class loader and rebuilds the wrapper, so the two
 * must stay in step. payload returns the same wrapped object.
 */
package net.brasaro.go.platform.flights.share.model

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.shell.navigation.param.sharing.ShareParams

data class BookingDetailsShareParams(val navigationParam: FlightsBookingDetailsNavigationParam) : ShareParams<FlightsBookingDetailsNavigationParam>() {
    constructor(bookingDetailsParameters: BookingDetailsParameters
    ) : this(FlightsBookingDetailsNavigationParam(bookingDetailsParameters))


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(navigationParam, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDetailsShareParams> = ParamsCreator()
    }

    override val payload: FlightsBookingDetailsNavigationParam get() = navigationParam

    class ParamsCreator : Parcelable.Creator<BookingDetailsShareParams> {
        override fun createFromParcel(source: Parcel): BookingDetailsShareParams {
            return BookingDetailsShareParams(source.readParcelable<FlightsBookingDetailsNavigationParam>(BookingDetailsShareParams::class.java.classLoader) as FlightsBookingDetailsNavigationParam)
        }

        override fun newArray(size: Int): Array<BookingDetailsShareParams?> {
            return arrayOfNulls(size)
        }
    }

}
