/*
 * Carries a booking source and an optional flight segment view model between Android components as
 * a Parcelable. writeToParcel writes the source enum's name, then a 1 or 0 flag, then the
 * segment's own parcel data when the flag is 1. ParcelCreator reads these values back in that same
 * order.
 */
package net.brasaro.trips.presentation.presenter.bookingdetails

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.trips.domain.ItemSourceEnum
import net.brasaro.trips.presentation.viewmodel.FlightSegmentViewModel

data class FlightBookingDetailsOptions(val source: ItemSourceEnum, val flightSegmentViewModel: FlightSegmentViewModel?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source.name)
        // The presence flag tells the reader whether segment data follows, so it can restore null
        // without reading further.
        if (flightSegmentViewModel != null) {
            parcel.writeInt(1)
            flightSegmentViewModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    private class ParcelCreator : Parcelable.Creator<FlightBookingDetailsOptions> {
        override fun createFromParcel(source: Parcel) =
                FlightBookingDetailsOptions(ItemSourceEnum.valueOf(source.readString()!!), if (source.readInt() != 0) FlightSegmentViewModel.CREATOR.createFromParcel(source) else null)

        override fun newArray(size: Int): Array<FlightBookingDetailsOptions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBookingDetailsOptions> = ParcelCreator()
    }
}
