/*
 * Moves a flight booking model and its flight segment model through one Parcel by letting each
 * model write and read its own part. The two models share the parcel back to back, so their order
 * must be the same on both sides.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.viewmodel.FlightBookingViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

class MyTravelFlightBookingDetailsNavigationParam(
    val model: FlightBookingViewModel,
    val flightModel: FlightSegmentViewModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The booking comes first and the segment second, and createFromParcel must read them in
        // that order. Otherwise the segment reader would start inside the booking's data.
        model.writeToParcel(dest, 0)
        flightModel.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<MyTravelFlightBookingDetailsNavigationParam> {
        override fun createFromParcel(parcel: Parcel): MyTravelFlightBookingDetailsNavigationParam {
            // Each CREATOR consumes exactly its model's data, which leaves the parcel positioned
            // at the start of the next model.
            return MyTravelFlightBookingDetailsNavigationParam(
                    FlightBookingViewModel.CREATOR.createFromParcel(parcel),
                    FlightSegmentViewModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(selectedCount: Int): Array<MyTravelFlightBookingDetailsNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelFlightBookingDetailsNavigationParam> = Creator()
    }
}
